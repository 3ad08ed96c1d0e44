// Stand-in for androidx.compose.ui.unit.TextUnitType under its R8 name; a is equals.
package L0;

public final class n_2 {
    private n_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
