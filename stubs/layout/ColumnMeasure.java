// Stand-in for the column MeasurePolicy under its readable name (r.t_2 implements it).
package layout;

public interface ColumnMeasure {
}
