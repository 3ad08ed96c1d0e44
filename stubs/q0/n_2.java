// Stand-in for ComposeUiNode.Constructor's lambda type under its R8 name.
package q0;

public final class n_2 implements node.NodeFactory {
}
