// Stand-in for androidx.compose.ui.geometry.Size under its R8 name; d is minDimension.
package Y;

public final class f_2 {
    private f_2() {
    }

    public static float d(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
