// Stand-in for ComposeUiNode.Constructor's type under its readable name (q0.n_2 implements it).
package node;

public interface NodeFactory {
}
