/*
 * Replays HeroViews.metricsRow with the stored width, height, count and modifier, unlike
 * AnimatedVisibilityContent, which passes a null modifier and zero flags; here the stored flags
 * get their low bit set.
 */
package app.ui;

import kotlin.Unit;

import app.hero.HeroViews;

public final class HeroAnimatedContent implements W1.e_2 {
    public final double width;
    public final double height;
    public final Integer count;
    public final S.o_2 modifier;
    public final int flags;

    public HeroAnimatedContent(double width, double height, Integer count, S.o_2 modifier, int flags) {
        this.width = width;
        this.height = height;
        this.count = count;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The check of the second argument just below throws on null before anything is drawn.
        G.p_2 composer = (G.p_2) obj;
        ((Integer) obj2).getClass();
        int changedA = G.d_2.T(flags | 1);
        HeroViews.metricsRow(width, height, count, modifier, composer, changedA);
        return Unit.INSTANCE;
    }
}
