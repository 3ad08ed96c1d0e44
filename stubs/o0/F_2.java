// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its R8 name: no measuring, only the
// kind of layout it makes.
package o0;

public class F_2 {
    public final String kind;

    public F_2(String kind) {
        this.kind = kind;
    }
}
