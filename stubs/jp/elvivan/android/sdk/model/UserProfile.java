// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): the LINE user of a session: mid, and the profile data once it has been fetched ("touched").
package jp.elvivan.android.sdk.model;

public final class UserProfile {
    public final String mid;
    public final long timestamp;
    public final String data;
    public final boolean touched;

    private UserProfile(String mid, long timestamp, String data, boolean touched) {
        this.mid = mid;
        this.timestamp = timestamp;
        this.data = data;
        this.touched = touched;
    }

    /** A profile known only by mid. */
    public static UserProfile create(String mid) {
        return new UserProfile(mid, -1, null, false);
    }

    /** A profile with data fetched at timestamp. */
    public static UserProfile createTouched(String mid, long timestamp, String data) {
        return new UserProfile(mid, timestamp, data, true);
    }
}
