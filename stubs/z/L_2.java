// Stand-in for the selection handle's position provider lambda under its R8 name (compile only).
package z;

public final class L_2 implements l_2 {
    public L_2(K_2 manager, boolean isStartHandle) {
    }
}
