// Stand-in for SemanticsNodeCopy under its R8 name (VpnConfig.kt; compile only).
package r0;

public final class K0_2 {
    /** the node's unmerged configuration */
    public final x0.h_2 a;

    public K0_2(x0.l_2 node, Object currentNodes) {
        this.a = node.d;
    }
}
