// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its R8 name (compile only).
package x0;

public class l_2 {
    public final h_2 d;
    public int g;

    public l_2(S.n_2 outerNode, boolean mergingEnabled, q0.D_2 layoutNode, h_2 config) {
        this.d = config;
    }
}
