// Stand-in for androidx.compose.ui.node.ComposeUiNode under its R8 name; u is the Companion.
package q0;

public final class j_2 implements node.UiNode {
    public static final j_2 u = new j_2();
}
