// Stand-in for the row MeasurePolicy under its R8 name.
package r;

public final class N_2 extends o0.F_2 {
    N_2() {
        super("row");
    }
}
