/*
 * Composes a 16 dp icon tinted with iconTint and then its text in the label style tinted with
 * textTint, both inside one layout node, within a group the composer opens with key -95174131.
 */
package widgets;

import G.p_2;

import app.vpn.compose.Layouts;

import theme.FontHolder;

/** An icon followed by its label, each in its own tint. */
public final class LabeledIcons {
    private LabeledIcons() {
    }

    public static void labeledIcon(vector.ImageVector icon, long iconTint, String text, long textTint, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-95174131);
        Layouts.layoutNode(c, r.M_2.a(new r.h_2(6f), S.b_2.l, c, 48), S.l_2.a);
        D.b0_2.a((f0.e_2) icon, null, androidx.compose.foundation.layout.c_2.g(S.l_2.a, 16f), iconTint, c, 432, 0);
        Layouts.text(text, null, textTint, FontHolder.labelStyle, c);
        c.q(true);
        c.s();
    }
}
