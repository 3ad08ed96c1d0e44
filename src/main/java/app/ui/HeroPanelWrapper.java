/*
 * Draws one of two HeroComposables panels, rounded for variant 0 and divider for every other
 * value. Each is given the stored modifier, index and style plus flags with the low bit set.
 */
package app.ui;

import kotlin.Unit;

import app.components.HeroComposables;

public final class HeroPanelWrapper implements W1.e_2 {
    public final int variant;
    public final S.o_2 modifier;
    public final int index;
    public final Z.v_2 style;
    public final int flags;

    /**
     * The constructor takes variant last, though it is the first field, so callers must keep this
     * argument order.
     */
    public HeroPanelWrapper(S.o_2 modifier, int index, Z.v_2 style, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.index = index;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        int changed;
        int variant = this.variant;
        // The second argument is then only checked for null and type before a panel is drawn.
        G.p_2 composer = (G.p_2) o1;
        ((Integer) o2).getClass();
        switch (variant) {
            case 0:
                changed = G.d_2.T(flags | 1);
                int i4 = this.index;
                Z.v_2 s2 = this.style;
                HeroComposables.heroPanelRounded(modifier, i4, s2, composer, changed);
                break;
            default:
                changed = G.d_2.T(flags | 1);
                int index = this.index;
                Z.v_2 style = this.style;
                HeroComposables.heroPanelDivider(modifier, index, style, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
