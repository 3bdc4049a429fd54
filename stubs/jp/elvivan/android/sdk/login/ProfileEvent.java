// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): a change in a session's user profile.
package jp.elvivan.android.sdk.login;

public class ProfileEvent {
}
