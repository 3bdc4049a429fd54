// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): delivers login events to a session on the main thread.
package jp.elvivan.android.sdk.session;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import jp.elvivan.android.sdk.login.LoginEvent;

final class SessionNotifier {
    private SessionNotifier() {
    }

    /** Null events: nothing to deliver. */
    static void dispatch(LoginSession session, List<LoginEvent> events) {
        if (events != null) {
            new Handler(Looper.getMainLooper()).post(new LoginEventsTask(session, events));
        }
    }
}
