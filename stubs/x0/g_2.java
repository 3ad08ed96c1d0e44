// Stand-in for androidx.compose.ui.semantics.SemanticsActions under its R8 name; i is ShowTextSubstitution.
package x0;

public final class g_2 {
    public static final r_2 i = new r_2();
}
