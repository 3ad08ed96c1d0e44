// Stand-in for androidx.compose.ui.geometry.Offset under its R8 name: d x, e y of the packed value.
package Y;

public final class c_2 {
    private c_2() {
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
