// Stand-in for androidx.compose.ui.node.DelegatingNode under its R8 name (compile only); q is its first delegate.
package q0;

public class m_2 extends S.n_2 {
    public S.n_2 q;
}
