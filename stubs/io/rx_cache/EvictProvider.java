/* Stand-in for RxCache 1.x (io.rx_cache): when true, drops every record of the provider before loading. */
package io.rx_cache;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
