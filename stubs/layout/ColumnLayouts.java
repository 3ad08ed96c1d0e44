// Stand-in for columnMeasurePolicy under its readable name (r.r_2 implements it).
package layout;

public interface ColumnLayouts {
    static r.t_2 measurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return r.r_2.a(null, null, (G.p_2) composer, changed);
    }
}
