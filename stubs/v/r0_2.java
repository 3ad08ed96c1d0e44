// Stand-in for foundation TextLayoutResultProxy under its R8 name (compile only).
package v;

public final class r0_2 {
    public z0.C_2 a;
}
