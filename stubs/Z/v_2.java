// Stand-in for androidx.compose.ui.graphics.Color under its R8 name: b Black, f Transparent; the
// statics work on the packed long as the real ones do.
package Z;

public final class v_2 implements app.draw.Colors {
    public static final long b = 0xff000000L << 32, f = 0L;
    /** the hash seed of the value class */
    public static final int h = 0;
    public final long a;

    public v_2(long value) {
        this.a = value;
    }

    /** copy(alpha): colours are not drawn, so the value is kept as it is */
    public static long b(long color, float alpha) {
        return color;
    }

    /** equals */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** toString */
    public static String i(long color) {
        return "Color(" + Long.toHexString(color) + ")";
    }
}
