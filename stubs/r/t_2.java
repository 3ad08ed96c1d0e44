// Stand-in for the column MeasurePolicy under its R8 name.
package r;

public final class t_2 extends o0.F_2 implements layout.ColumnMeasure {
    t_2() {
        super("column");
    }
}
