/*
 * Runnable that hands each captured login event to the session's onLoginEvent, in list order, on
 * whichever thread runs it.
 */
package jp.elvivan.android.sdk.session;

import java.util.List;

import jp.elvivan.android.sdk.login.LoginEvent;

final class LoginEventsTask implements Runnable {
	final LoginSession session;
	final List<LoginEvent> events;

	LoginEventsTask(LoginSession session, final List<LoginEvent> events) {
		this.session = session;
		this.events = events;
	}

	@Override
	public void run() {
		for (LoginEvent event : events) {
			session.onLoginEvent(event);
		}
	}
}
