/*
 * Supplies one of three row contents through W1.f_2.f, chosen by the variant field, and passes the
 * long to whichever branch reads it. Variant 0 and the default branch each take a row scope, a
 * composer and a changed-flags integer. They settle two flag bits, then either call composer.M()
 * or pass two labels to A1_2.b. Variant 1 takes only the composer and the flags, and builds five
 * rows split by four dividers, with fresh content objects on every call.
 */
package app.diagnostics;

import D.A1_2;

import kotlin.Unit;

import app.theme.FontHolder;
import app.theme.ViewState;
import app.vertex.decode.TimeFormats;
import app.vpn.compose.Layouts;

import java.util.Date;

import r.O_2;

import z0.F_2;

/**
 * One class serves three row contents. The long is the colour of the Release text in variants 0
 * and 1 and the connection's start time in the connected-since row. The section variant (1)
 * creates a variant-0 instance with the same colour for its third row.
 */
public final class ConnectionContent implements W1.f_2 {
    /**
     * Any value other than 0 or 1 selects the connected-since branch, so a new variant number
     * needs its own case above default.
     */
    public final int variant;
    public final ViewState colors;
    public final long colorOrStartedAt;

    public ConnectionContent(ViewState colors, long colorOrStartedAt, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.colorOrStartedAt = colorOrStartedAt;
    }

    // variant 0: configuration row, 1: section of rows, otherwise: connected-since row
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                O_2 rowScope = (O_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on
                // composer.g(rowScope); for example, flags of 16 with g false become 18.
                if ((changed & 6) == 0) {
                    changed |= composer.g(rowScope) ? 4 : 2;
                }
                // Only flags whose bits under mask 19 equal 18 reach composer.y(): 18 & 19 = 18
                // goes on to that check, while 20 & 19 = 16 passes the labels on directly.
                if ((changed & 19) == 18 && composer.y()) {
                    composer.M();
                } else {
                    ViewState colors = this.colors;
                    A1_2.b("Configuration", O_2.a(rowScope), colors.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                    F_2 empty = new F_2(0L, 0L, null, null, E0.q_2.c, 0L, 0, 0L, 16777183);
                    // Release gets no row-scope argument, so only the Configuration label receives
                    // O_2.a(rowScope), and its colour comes from the long field instead of
                    // ViewState.
                    A1_2.b("Release", null, this.colorOrStartedAt, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, empty, composer, 0, 0, 65530);
                }
                break;
            case 1:
                G.p_2 composer2 = (G.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                // Variant 1 ignores obj and compares mask 17 with 16: flags of 16 with
                // composer.y() true go to composer.M(), and anything else builds the rows.
                if ((changed2 & 17) != 16 || !composer2.y()) {
                    ViewState colors2 = this.colors;
                    Layouts.VxRow(null, O.g_2.b(2126413411, new SectionBody(colors2, 2), composer2), composer2, 48);
                    Layouts.VxDivider(0.0f, composer2, 0, 1);
                    Layouts.VxRow(null, O.g_2.b(1245963738, new SectionBody(colors2, 3), composer2), composer2, 48);
                    Layouts.VxDivider(0.0f, composer2, 0, 1);
                    // The third row reuses this class as variant 0 with the same colours and long,
                    // so when variant 1 is used the long must hold a colour.
                    Layouts.VxRow(null, O.g_2.b(1280787675, new ConnectionContent(colors2, this.colorOrStartedAt, 0), composer2), composer2, 48);
                    Layouts.VxDivider(0.0f, composer2, 0, 1);
                    Layouts.VxRow(null, O.g_2.b(1315611612, new SectionBody(colors2, 4), composer2), composer2, 48);
                    Layouts.VxDivider(0.0f, composer2, 0, 1);
                    Layouts.VxRow(null, O.g_2.b(1350435549, new SectionBody(colors2, 5), composer2), composer2, 48);
                } else {
                    composer2.M();
                }
                break;
            default:
                O_2 rowScope2 = (O_2) obj;
                G.p_2 composer3 = (G.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.g(rowScope2) ? 4 : 2;
                }
                if ((changed3 & 19) == 18 && composer3.y()) {
                    composer3.M();
                } else {
                    ViewState colors3 = this.colors;
                    A1_2.b("Connected", O_2.a(rowScope2), colors3.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131064);
                    // Date reads the start time as milliseconds since the epoch.
                    String formatted = TimeFormats.timeFormat.format(new Date(this.colorOrStartedAt));
                    // The formatted time gets the secondary colour and FontHolder.dateFont, in the
                    // slot where the Release label gets its F_2 value.
                    A1_2.b(formatted, null, colors3.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.dateFont, composer3, 0, 0, 65530);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
