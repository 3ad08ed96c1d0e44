// Stand-in for the selection handle's drag observer lambda under its R8 name (compile only).
package z;

public final class J_2 implements v.b0_2 {
    public J_2(K_2 manager, boolean isStartHandle) {
    }
}
