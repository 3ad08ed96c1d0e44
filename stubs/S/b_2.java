// Stand-in for androidx.compose.ui.Alignment.Companion's values under their R8 names.
package S;

public final class b_2 implements modifier.Alignments {
    /** TopStart, Center */
    public static final g_2 a = new g_2(), e = new g_2();
    /** Top, CenterVertically */
    public static final f_2 k = new f_2(), l = new f_2();
    /** Start, CenterHorizontally */
    public static final e_2 n = new e_2(), p = new e_2();
}
