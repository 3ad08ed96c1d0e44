// Stand-in for androidx.compose.ui.focus.FocusDirection (value class).
package focus;

public final class FocusDirection {
    public int value;

    public static boolean matches(int direction, int other) {
        return direction == other;
    }
}
