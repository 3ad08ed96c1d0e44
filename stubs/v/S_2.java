// Stand-in for foundation LegacyTextFieldState under its R8 name (compile only).
package v;

public class S_2 {
    public r0_2 d() {
        return null;
    }

    public o0.p_2 c() {
        return null;
    }
}
