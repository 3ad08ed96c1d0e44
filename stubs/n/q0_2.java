// Stand-in for androidx.compose.foundation.ScrollState under its R8 name; i is its Saver (nothing scrolls).
package n;

public final class q0_2 {
    public static final x.s_2 i = new x.s_2(0, null, null);

    public q0_2(int initial) {
    }
}
