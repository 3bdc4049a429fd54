// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): the progress states of a login, stored by their code.
package jp.elvivan.android.sdk.login;

public final class LineLoginFuture {
    private LineLoginFuture() {
    }

    public enum ProgressOfLogin {
        STARTED(0);

        public final int code;

        ProgressOfLogin(int code) {
            this.code = code;
        }

        /** Null for a code no state has. */
        public static ProgressOfLogin fromCode(int code) {
            for (ProgressOfLogin p : values()) {
                if (p.code == code) {
                    return p;
                }
            }
            return null;
        }
    }
}
