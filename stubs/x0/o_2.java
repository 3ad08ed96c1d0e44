// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its R8 name; u is Text.
package x0;

public final class o_2 {
    public static final r_2 u = new r_2();
}
