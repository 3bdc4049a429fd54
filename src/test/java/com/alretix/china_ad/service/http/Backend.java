/*
 * Test helper for presenter tests. It starts one backend per JVM and logs in or registers accounts
 * by blocking calls. It also builds view proxies: the tests answer the getters through a map, and
 * the proxy records every other call in order. Tests then drive the main looper through waitFor or
 * Calls.await until the callback they expect arrives.
 */
package com.alretix.china_ad.service.http;

import android.os.Looper;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.api.RetrofitClient;
import com.alretix.china_ad.service.http.crypto.RequestFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement once per test JVM on loopback, points the app's setting at it, and
 * stands in for a screen: a view of any contract that answers the getters it is given and records
 * every callback.
 */
public final class Backend {

    /** The password of the seeded members alice@, bob@ and carol@example.com (ids 1, 2, 3). */
    public static final String PASSWORD = "password123";

    /**
     * Once per JVM, not per Robolectric sandbox (each loads its own copy of this class): the
     * setting, a system property, tells whether a replacement is up already.
     */
    public static synchronized void start() {
        // A system property outlives each sandbox's copy of this class, so a later sandbox finds
        // it set and reuses the first server's base URL.
        if (System.getProperty(RetrofitClient.BASE_URL_SETTING) == null) {
            System.setProperty(RetrofitClient.BASE_URL_SETTING, BackendServer.start(0).baseUrl());
        }
    }

    /** Logs in with the seeded password and returns the access token. */
    public static String login(String account) {
        return ApiService.getInstance2()
                .login(RequestFactory.buildLoginRequest(account, PASSWORD, null, null))
                .toBlocking().single().getData().getAttributes().getAccess_token();
    }

    /** Registers a new member by email and returns its access token. */
    public static String register(String email) {
        return ApiService.getInstance2()
                .registerByEmail(RequestFactory.buildEmailRegisterRequest(email, PASSWORD, null, null))
                .toBlocking().single().getData().getRelationships().getAuth_token().getData()
                .getAttributes().getAccess_token();
    }

    /** Runs the main looper until the condition holds; fails after 15 seconds. */
    public static void waitFor(BooleanSupplier done) {
        // This deadline is 15 seconds, longer than the 10 used by Calls.await.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling runs tasks posted to the main looper, such as results from observeOn on the
            // main thread; without it those callbacks never run.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A view of the given contract; answers maps getter names to values, calls records callbacks. */
    public static <V> V view(Class<V> contract, Map<String, Object> answers, Calls calls) {
        return contract.cast(Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        // equals, hashCode and toString are sent to the Calls object, so printing
                        // a view shows the callbacks it has recorded so far.
                        return method.invoke(calls, args);
                    }
                    // Answers are looked up by method name on every call, so a test may put or
                    // replace entries mid-test. A key mapped to null still counts as answered.
                    if (answers.containsKey(method.getName())) {
                        return answers.get(method.getName());
                    }
                    // Any method without an answer is treated as a callback and recorded with its
                    // arguments.
                    calls.add(method.getName(), args);
                    Class<?> type = method.getReturnType();
                    // int and boolean results get 0 and false because null cannot be unboxed into
                    // them; reference types get null.
                    return type == int.class ? 0 : type == boolean.class ? false : null;
                }));
    }

    /**
     * Takes keys and values in turn: answers("getToken", t, "getGroupId", "4") gives two entries.
     * An odd count throws at pairs[i + 1], and a non-String key throws ClassCastException. The
     * returned map is mutable, so tests can add answers later.
     */
    public static Map<String, Object> answers(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The callbacks a view received, in order. */
    public static final class Calls {
        /**
         * names and args are parallel lists, so the same index gives a callback and its arguments.
         */
        private final List<String> names = new ArrayList<>();
        private final List<Object[]> args = new ArrayList<>();

        synchronized void add(String name, Object[] arguments) {
            names.add(name);
            // A method with no parameters has null args, so an empty array is stored instead and
            // await returns null for it.
            args.add(arguments == null ? new Object[0] : arguments);
        }

        /** Runs the main looper until the view got the named callback; returns its first argument. */
        @SuppressWarnings("unchecked")
        public <T> T await(String name) {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                synchronized (this) {
                    // The first unconsumed match is blanked to "" so the next await of the same
                    // name finds the next call. Two resultGroupInfoSuccess calls are therefore
                    // returned in the order they arrived.
                    int i = names.indexOf(name);
                    if (i >= 0) {
                        names.set(i, "");
                        Object[] a = args.get(i);
                        // Only the first argument is returned. The cast is unchecked, so a wrong T
                        // fails at the caller's assignment.
                        return a.length == 0 ? null : (T) a[0];
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // fail throws, so the return below only satisfies the compiler. Consumed entries show
            // in the message as empty strings.
            fail(name + " not called; got " + names);
            return null;
        }

        @Override
        public synchronized String toString() {
            return names.toString();
        }
    }
}
