// Stand-in for material3 ProgressIndicatorKt under its R8 name: a is CircularProgressIndicator.
package D;

public final class Z0_2 {
    private Z0_2() {
    }

    public static void a(S.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, G.p_2 composer, int changed) {
        composer.node("progress");
        composer.q(true);
    }
}
