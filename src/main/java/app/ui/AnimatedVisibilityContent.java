/*
 * Supplies a three-argument callback that draws HeroViews.metricsRow from the stored width, height
 * and count, with a null modifier and zero flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.hero.HeroViews;

public final class AnimatedVisibilityContent implements W1.f_2 {
    public final double width;
    public final double height;
    public final Integer count;

    public AnimatedVisibilityContent(double width, double height, Integer count) {
        this.width = width;
        this.height = height;
        this.count = count;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        l.v_2 visibilityScope = (l.v_2) obj;
        // After the composer cast, the third argument must be a non-null Number, or the cast or
        // unboxing throws before anything is drawn.
        G.p_2 composer = (G.p_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        HeroViews.metricsRow(this.width, this.height, this.count, null, composer, 0);
        return Unit.INSTANCE;
    }
}
