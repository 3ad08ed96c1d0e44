// Stand-in for rowMeasurePolicy under its R8 name.
package r;

public final class M_2 {
    private M_2() {
    }

    public static N_2 a(b_2 arrangement, S.f_2 alignment, G.p_2 composer, int changed) {
        return new N_2();
    }
}
