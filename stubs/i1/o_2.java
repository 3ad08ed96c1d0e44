// Stand-in for R8-merged Compose helpers: n border (ignored), f the selection-handle composable (compile only), h TextRange(start, end), y boundsInWindow.
package i1;

public final class o_2 {
    private o_2() {
    }

    public static S.o_2 n(float width, long color, S.o_2 modifier, Object shape) {
        return modifier;
    }

    public static void f(z.l_2 offsetProvider, boolean isStartHandle, K0.f_2 direction, boolean handlesCrossed, long minTouchTargetSize,
            S.o_2 modifier, G.p_2 composer, int changed) {
    }

    public static long h(int start, int end) {
        return (long) start << 32 | (end & 0xffffffffL);
    }

    public static Y.d_2 y(o0.p_2 coordinates) {
        return new Y.d_2(0, 0, 0, 0);
    }
}
