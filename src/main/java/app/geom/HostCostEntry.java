package app.geom;

/**
 * The cost of the path through one broker host: preMs to reach the broker, afterMs from the broker
 * to the exit, and their sum when both are known.
 */
public final class HostCostEntry {
    public final String host;
    public final boolean hasPre;
    public final int preMs;
    public final boolean hasAfter;
    public final int afterMs;
    public final int totalMs;

    public HostCostEntry(String host, boolean hasPre, int preMs, boolean hasAfter, int afterMs, int totalMs) {
        this.host = host;
        this.hasPre = hasPre;
        this.preMs = preMs;
        this.hasAfter = hasAfter;
        this.afterMs = afterMs;
        this.totalMs = totalMs;
    }

    @Override
    public String toString() {
        return host + "=" + (hasPre ? preMs + "ms" : "?") + "+" + (hasAfter ? afterMs + "ms" : "?");
    }
}
