// Stand-in for ComposeUiNode.Companion's members under their readable names (q0.i_2 implements it).
package node;

public interface NodeSetters {
    q0.n_2 constructor = q0.i_2.b;
    q0.h_2 setModifier = q0.i_2.c, setLocals = q0.i_2.d, setMeasurePolicy = q0.i_2.e, setKeyHash = q0.i_2.f;
}
