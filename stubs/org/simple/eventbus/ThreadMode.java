// Working replacement for AndroidEventBus (org.simple.eventbus, not on Maven Central): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the Android main thread: directly when posted there, otherwise posted to its Looper. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
