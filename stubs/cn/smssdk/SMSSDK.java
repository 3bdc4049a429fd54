// Stand-in for Mob SMSSDK (cn.smssdk; Mob's SMS service not available here): makes and keeps a code per phone instead of texting it, and checks submitted codes against it.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every outcome reaches all registered EventHandlers on the main thread.
 */
public final class SMSSDK {
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = -1;

    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    /** Mob's status for a code that does not match. */
    private static final int STATUS_WRONG_CODE = 468;

    /** Region and dialling code of the countries offered. */
    private static final String[][] COUNTRIES = {
            {"CN", "86"}, {"HK", "852"}, {"MO", "853"}, {"TW", "886"}, {"JP", "81"},
            {"KR", "82"}, {"SG", "65"}, {"US", "1"}, {"CA", "1"}, {"GB", "44"},
            {"DE", "49"}, {"FR", "33"}, {"AU", "61"},
    };

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<EventHandler>();
    /** The code last made for each "zone phone". */
    private static final Map<String, String> codes = new HashMap<String, String>();
    private static final SecureRandom random = new SecureRandom();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * Makes a new 4-digit code for the phone (replacing an earlier one) and keeps it instead of
     * sending a text; it is logged, and a test reads it with sentCode.
     */
    public static void getVerificationCode(String country, String phone) {
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        synchronized (codes) {
            codes.put(key(country, phone), code);
        }
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    /**
     * A matching code is used up and answers RESULT_COMPLETE with {country, phone}; anything
     * else answers RESULT_ERROR with status 468.
     */
    public static void submitVerificationCode(String country, String phone, String code) {
        boolean matches;
        synchronized (codes) {
            String kept = codes.get(key(country, phone));
            matches = kept != null && kept.equals(code);
            if (matches) {
                codes.remove(key(country, phone));
            }
        }
        if (matches) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("country", country);
            data.put("phone", phone);
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable(
                    "{\"status\":" + STATUS_WRONG_CODE + ",\"detail\":\"The verification code is wrong.\"}"));
        }
    }

    /** The code kept for the phone, or null when none is pending. */
    public static String sentCode(String country, String phone) {
        synchronized (codes) {
            return codes.get(key(country, phone));
        }
    }

    /**
     * Answers with a list of {"zone": dialling code}.
     */
    public static void getSupportedCountries() {
        ArrayList<HashMap<String, Object>> zones = new ArrayList<HashMap<String, Object>>();
        // A fixed table of thirteen entries, unlike Mob's SDK, which fetches the list from its
        // server; US and CA both give zone 1, so that zone appears twice.
        for (String[] country : COUNTRIES) {
            HashMap<String, Object> zone = new HashMap<String, Object>();
            zone.put("zone", country[1]);
            zones.add(zone);
        }
        answer(EVENT_GET_SUPPORTED_COUNTRIES, RESULT_COMPLETE, zones);
    }

    /**
     * {name in the current locale, dialling code} pairs grouped by the name's first letter.
     */
    public static HashMap<Character, ArrayList<String[]>> getGroupedCountryList() {
        HashMap<Character, ArrayList<String[]>> groups = new HashMap<Character, ArrayList<String[]>>();
        for (String[] country : COUNTRIES) {
            String name = new Locale("", country[0]).getDisplayCountry();
            Character letter = Character.toUpperCase(name.charAt(0));
            ArrayList<String[]> group = groups.get(letter);
            if (group == null) {
                group = new ArrayList<String[]>();
                groups.put(letter, group);
            }
            group.add(new String[]{name, country[1]});
        }
        return groups;
    }

    private static String key(String country, String phone) {
        return country + " " + phone;
    }

    private static void answer(final int event, final int result, final Object data) {
        // Handlers are called on the main thread, unlike Mob's SDK, which calls afterEvent on a
        // background thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
