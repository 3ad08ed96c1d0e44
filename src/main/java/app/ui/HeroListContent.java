package app.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import app.vpn2.VpnUtils;

/**
 * Restart lambda for serverPicker: replays the captured arguments and both flag words when the
 * group recomposes.
 */
public final class HeroListContent implements W1.e_2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final List tags;
    public final Map extras;
    public final String hint;
    public final String footer;
    public final boolean enabled;
    public final W1.a_2 onSelect;
    public final W1.a_2 onLongPress;
    public final S.o_2 modifier;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public HeroListContent(String title, List items, String subtitle, List tags, Map extras, String hint, String footer, boolean enabled, W1.a_2 onSelect, W1.a_2 onLongPress, S.o_2 modifier, int changedFlags, int changedFlagsExtra) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.tags = tags;
        this.extras = extras;
        this.hint = hint;
        this.footer = footer;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        G.p_2 composer = (G.p_2) o1;
        ((Integer) o2).getClass();
        // Only the first flag word gets bit 0, which forces the restarted call to recompose; the
        // extra word passes through G.d_2.T as is.
        int changedA = G.d_2.T(changedFlags | 1);
        int changedB = G.d_2.T(changedFlagsExtra);
        VpnUtils.serverPicker(title, items, subtitle, tags, extras, hint, footer, enabled, onSelect, onLongPress, modifier, composer, changedA, changedB);
        return Unit.INSTANCE;
    }
}
