// Stand-in for ComposeUiNode.Companion's members under their R8 names: b Constructor, c
// SetModifier, d SetCompositionLocalMap, e SetMeasurePolicy, f SetCompositeKeyHash.
package q0;

public final class i_2 implements node.NodeSetters {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(1), d = new h_2(0), e = new h_2(2), f = new h_2(0);
}
