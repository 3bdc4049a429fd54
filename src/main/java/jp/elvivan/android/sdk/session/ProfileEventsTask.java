/*
 * Runnable that hands each captured profile event to the session's onProfileEvent, in list order,
 * on whichever thread runs it.
 */
package jp.elvivan.android.sdk.session;

import java.util.List;

import jp.elvivan.android.sdk.login.ProfileEvent;

final class ProfileEventsTask implements Runnable {
	final LoginSession session;
	final List<ProfileEvent> events;

	ProfileEventsTask(LoginSession session, final List<ProfileEvent> events) {
		this.session = session;
		this.events = events;
	}

	@Override
	public void run() {
		for (ProfileEvent event : events) {
			session.onProfileEvent(event);
		}
	}
}
