// Stand-in for the ComposeUiNode setter lambdas under their R8 name; only the modifier and the
// measure policy tell the stand-in anything about a layout node.
package q0;

public final class h_2 implements node.HashSetter {
    private final int what;

    h_2(int what) {
        this.what = what;
    }

    public void set(G.p_2.Node node, Object value) {
        if (what == 1) {
            node.mod(value);
        } else if (what == 2 && value instanceof o0.F_2) {
            node.kind = ((o0.F_2) value).kind;
        }
    }
}
