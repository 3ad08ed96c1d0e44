// Stand-in for androidx.compose.ui.node.ComposeUiNode under its readable name (q0.j_2 implements it); companion is q0.j_2.u.
package node;

public interface UiNode {
    q0.j_2 companion = q0.j_2.u;
}
