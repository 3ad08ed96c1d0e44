// Stand-in for material3 SurfaceKt under its R8 name: a is Surface (only its content counts).
package D;

public final class v1_2 {
    private v1_2() {
    }

    public static void a(S.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            kotlin.jvm.functions.Function2 content, G.p_2 composer, int changed, int defaults) {
        composer.R(-1);
        content.invoke(composer, 0);
        composer.q(false);
    }
}
