/*
 * Routes a two-argument callback to one of four section composables chosen by the stored variant,
 * each given the composer and the stored flags with the low bit forced on.
 */
package app.ui;

import kotlin.Unit;

import app.hero.HeroViews;
import app.vertex.decode.AbstractDecoder;

public final class ComposableDispatcher implements W1.e_2 {
    public final int variant;
    public final int flags;

    /**
     * Arguments arrive as flags then variant, the reverse of the field order.
     */
    public ComposableDispatcher(int flags, int variant) {
        this.variant = variant;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        G.p_2 composer = (G.p_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                HeroViews.headerSection(G.d_2.T(flags | 1), composer);
                return Unit.INSTANCE;
            case 1:
                HeroViews.footerSection(G.d_2.T(flags | 1), composer);
                return Unit.INSTANCE;
            case 2:
                HeroViews.placeholderSection(G.d_2.T(flags | 1), composer);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, negatives included, draws
            // AbstractDecoder.backdrop.
            default:
                AbstractDecoder.backdrop(G.d_2.T(flags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
