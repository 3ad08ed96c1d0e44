// Stand-in for R8-merged helpers: a is the Canvas composable (nothing is drawn), o reads emoji
// metadata (compile only).
package i1;

public final class u_2 {
    private u_2() {
    }

    public static void a(S.o_2 modifier, W1.c_2 onDraw, G.p_2 composer, int changed) {
    }

    public static Object o(java.nio.ByteBuffer buffer) {
        return null;
    }
}
