// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name: a Start, c Top,
// d Center.
package r;

public final class k_2 implements layout.Arrangements {
    public static final b_2 a = new h_2(0);
    public static final d_2 c = new h_2(0);
    public static final h_2 d = new h_2(0);
}
