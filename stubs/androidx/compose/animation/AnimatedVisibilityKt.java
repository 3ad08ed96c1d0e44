// Stand-in for androidx.compose.animation.AnimatedVisibilityKt: the content shows at once while visible (nothing is animated).
package androidx.compose.animation;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** content: (AnimatedVisibilityScope l.v_2, composer, changed) */
    public static void AnimatedVisibility(boolean visible, S.o_2 modifier, Object enter, Object exit, String label,
            kotlin.jvm.functions.Function3 content, G.p_2 composer, int changed, int defaults) {
        composer.R(-5);
        if (visible) {
            content.invoke(l.v_2.a, composer, 0);
        }
        composer.q(false);
    }
}
