// Stand-in for androidx.compose.ui.text.TextRange under its R8 name: b Zero, c its companion hash; b(range) collapsed-or-zero test.
package z0;

public final class E_2 {
    public static final long b = 0L;
    public static final int c = 0;
    public static boolean b(long range) {
        return range == b;
    }

    public static boolean f(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
