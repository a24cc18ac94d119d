/* Stand-in for RxCache 1.x (io.rx_cache): where a Reply's data came from. */
package io.rx_cache;

public enum Source {
    MEMORY, CLOUD
}
