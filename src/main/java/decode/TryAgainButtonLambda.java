/*
 * Keeps TryAgainButton's colours, click callback and changed flags so h can call it again, with
 * the composer taken from its first argument, bit 0 of changed set, and the second argument
 * unused.
 */
package decode;

import kotlin.Unit;

/** Restart lambda for BaseDecoder.TryAgainButton with its captured colours and callback. */
public final class TryAgainButtonLambda implements W1.e_2 {
    public final long background;
    public final long textColor;
    public final W1.a_2 onClick;
    public final int changed;

    public TryAgainButtonLambda(long background, long textColor, W1.a_2 onClick, int changed) {
        this.background = background;
        this.textColor = textColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        BaseDecoder.TryAgainButton(background, textColor, onClick, (G.p_2) obj, G.d_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
