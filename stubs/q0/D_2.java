// Stand-in for androidx.compose.ui.node.LayoutNode under its R8 name (compile only): y the node chain, n() the semantics configuration.
package q0;

public class D_2 {
    public Chain y = new Chain();

    public x0.h_2 n() {
        return null;
    }

    /** NodeChain: c the outer coordinator, f the head node */
    public static final class Chain {
        public Object c;
        public Object f;
    }
}
