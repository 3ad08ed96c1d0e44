// Stand-in for columnMeasurePolicy under its R8 name.
package r;

public final class r_2 implements layout.ColumnLayouts {
    private r_2() {
    }

    public static t_2 a(d_2 arrangement, S.e_2 alignment, G.p_2 composer, int changed) {
        return new t_2();
    }
}
