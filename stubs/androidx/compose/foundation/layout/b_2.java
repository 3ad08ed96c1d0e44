// Stand-in for PaddingKt under its R8 name: padding is accepted and ignored.
package androidx.compose.foundation.layout;

import S.o_2;

/**
 * Each overload returns modifier unchanged, while Compose chains a padding element onto it.
 */
public final class b_2 {
    private b_2() {
    }

    public static o_2 c(o_2 modifier, layout.PaddingScope padding) {
        return modifier;
    }

    public static o_2 d(o_2 modifier, float all) {
        return modifier;
    }

    public static o_2 e(o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static o_2 f(o_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static o_2 g(o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
