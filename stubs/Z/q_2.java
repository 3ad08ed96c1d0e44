// Stand-in for R8-merged graphics statics: a RectangleShape, C toArgb.
package Z;

public final class q_2 {
    public static final C2.d_2 a = new C2.d_2();

    private q_2() {
    }

    public static int C(long color) {
        return (int) (color >>> 32);
    }
}
