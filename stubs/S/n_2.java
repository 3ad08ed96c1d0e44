// Stand-in for androidx.compose.ui.Modifier.Node under its R8 name (compile only: the stand-in keeps no node chains): a_3 node, c kindSet, d aggregateChildKindSet, f child, n_3 isAttached.
package S;

public class n_2 {
    public n_2 a_3, f;
    public int c, d;
    public boolean n_3;
}
