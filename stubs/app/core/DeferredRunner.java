// Stand-in for a Compose ui class whose deferred work app/core/VpnConfig.kt kind 0 runs, under an invented name (compile only).
package app.core;

public class DeferredRunner {
    /** Runs target's deferred work; nothing is deferred here. */
    public static void runDeferred(DeferredRunner target) {
    }
}
