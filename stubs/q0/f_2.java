// Stand-in for R8-merged node helpers (compile only): e pops a MutableVector, s requireLayoutNode.
package q0;

public final class f_2 {
    private f_2() {
    }

    public static S.n_2 e(I.d_2 stack) {
        return null;
    }

    public static D_2 s(Object node) {
        return new D_2();
    }
}
