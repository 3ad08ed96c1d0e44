// Stand-in for androidx.compose.ui.node.NodeCoordinator under its R8 name (compile only): M its tail node, c its size, R localToRoot.
package q0;

public class t_2 {
    public S.n_2 M = new S.n_2();
    public long c;

    public long R(long offset) {
        return offset;
    }
}
