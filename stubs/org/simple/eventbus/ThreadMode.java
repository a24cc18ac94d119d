/* Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber is called on. */
package org.simple.eventbus;

public enum ThreadMode {
    /** The main thread. */
    MAIN
}
