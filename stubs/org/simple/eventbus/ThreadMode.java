// Stand-in for AndroidEventBus (org.simple:androideventbus), not served: the thread a @Subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main looper. */
    MAIN,
    /** Run on the posting thread. */
    POST,
    /** Run on a background thread. */
    ASYNC
}
