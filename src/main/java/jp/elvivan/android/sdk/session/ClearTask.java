/*
 * Runnable that, when run, passes its session and null to the static SessionNotifier.dispatch.
 */
package jp.elvivan.android.sdk.session;

final class ClearTask implements Runnable {
	final SessionNotifier notifier;
	final LoginSession session;
	
	ClearTask(SessionNotifier notifier, LoginSession session) {
		this.notifier = notifier;
		this.session = session;
	}

	@Override
	public void run() {
		SessionNotifier.dispatch(session, null);
	}
}
