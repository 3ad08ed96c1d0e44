// Stand-in for androidx.compose.ui.text.TextStyle under its R8 name (no text is laid out).
package z0;

public final class F_2 implements text.FontFamily {
    public F_2(long color, long fontSize, E0.k_2 fontWeight, Object fontStyle, E0.b_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int defaults) {
    }
}
