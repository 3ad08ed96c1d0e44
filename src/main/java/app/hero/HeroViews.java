/*
 * Composable helpers for the hero. metricsRow lays out three texts in a spaced row and formats its
 * rates with rate, while the three section methods all go through glyph with variants 0, 1 and 2.
 * When each composable finishes, it stores a restart object holding its own arguments in the scope
 * that c.s() returns, and it skips this when that scope is null.
 */
package app.hero;

import G.p_2;
import G.s0;

import app.theme.AppColors;
import app.ui.ComposableDispatcher;
import app.ui.HeroAnimatedContent;
import app.ui.IconPainter;
import app.vpn.compose.Layouts;

import theme.Dimens;
import theme.FontHolder;

/** The hero's rates row and its drawn decorations (header, footer and placeholder glyphs). */
public final class HeroViews {
    private HeroViews() {
    }

    /** Upload and download rates and the ping, while connected. */
    public static void metricsRow(double uploadBps, double downloadBps, Integer pingMs, S.o_2 modifier, p_2 composer, int changed) {
        p_2 c = composer.T(-90125338);
        AppColors colors = Layouts.colors(c);
        Layouts.layoutNode(c, r.M_2.a(new r.h_2(Dimens.sectionSpacing), S.b_2.l, c, 48), modifier == null ? S.l_2.a : modifier);
        Layouts.text("\u2191 " + rate(uploadBps), null, colors.textPrimary, FontHolder.value, c);
        Layouts.text("\u2193 " + rate(downloadBps), null, colors.textPrimary, FontHolder.value, c);
        Layouts.text(pingMs == null ? "ping \u2014" : "ping " + pingMs + " ms", null, colors.textSecondary, FontHolder.captionStyle, c);
        c.q(true);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new HeroAnimatedContent(uploadBps, downloadBps, pingMs, modifier, changed);
        }
    }

    /** Bits per second with a unit: 1500 gives "1.5 kbit/s". */
    public static String rate(double bps) {
        // Below 1000 the rate is rounded to a whole number, so 999.6 shows as "1000 bit/s" and
        // does not switch unit. Negative input also lands here.
        if (bps < 1000) {
            return Math.round(bps) + " bit/s";
        }
        // Locale.ROOT keeps the decimal point a dot on every device, and 2,500,000 gives "2.5
        // Mbit/s".
        return bps < 1_000_000 ? String.format(java.util.Locale.ROOT, "%.1f kbit/s", bps / 1000)
                : String.format(java.util.Locale.ROOT, "%.1f Mbit/s", bps / 1_000_000);
    }

    /** The vertex glyph (IconPainter 0), drawn. */
    public static void headerSection(int changed, p_2 composer) {
        glyph(0, changed, composer);
    }

    /** The edge glyph (IconPainter 1), drawn. */
    public static void footerSection(int changed, p_2 composer) {
        glyph(1, changed, composer);
    }

    /** Room for a glyph, empty. */
    public static void placeholderSection(int changed, p_2 composer) {
        glyph(2, changed, composer);
    }

    private static void glyph(int variant, int changed, p_2 composer) {
        // Adding the variant gives each glyph kind its own key passed to T, from 1604519386 to
        // 1604519388.
        p_2 c = composer.T(1604519386 + variant);
        S.o_2 box = androidx.compose.foundation.layout.c_2.g(S.l_2.a, 24);
        // Variants 0 and 1 paint an IconPainter in the theme's textSecondary inside the 24-unit
        // box. Variant 2 passes the box to r.c_2.a with no painter.
        if (variant < 2) {
            i1.u_2.a(box, new IconPainter(variant, Layouts.colors(c).textSecondary), c, 6);
        } else {
            r.c_2.a(c, box);
        }
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ComposableDispatcher(changed, variant);
        }
    }
}
