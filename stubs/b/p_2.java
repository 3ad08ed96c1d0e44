// Stand-in for androidx.activity.FullyDrawnReporter under its R8 name (c = the posted report runnable; no reporting here).
package b;

public final class p_2 {
    public static void c(p_2 reporter) {
    }
}
