package app.about;

import kotlin.Unit;

import G.p_2;

import app.diagnostics.ConnectionContent;
import app.theme.AppColors;
import app.vpn.compose.Layouts;

import theme.FontHolder;

/** The about screen's two sections: what the app is, and the build it is. */
public final class AboutSections {
    private AboutSections() {
    }

    public static void Summary(int changed, runtime.Composer composer) {
        p_2 c = ((p_2) composer).T(-1617153070);
        AppColors colors = Layouts.colors(c);
        Layouts.VxSection(null, O.g_2.b(-1041279301, (kotlin.jvm.functions.Function3) (scope, composerArg, changedArg) -> {
            p_2 inner = (p_2) composerArg;
            Layouts.layoutNode(inner, r.r_2.a(new r.h_2(4f), S.b_2.n, inner, 0), androidx.compose.foundation.layout.b_2.d(S.l_2.a, 16f));
            Layouts.text("Vertex", null, colors.textPrimary, FontHolder.titleFont, inner);
            Layouts.text("Tunnels this device's IPv4 traffic to an exit node through an MQTT 5 broker, sealed end to end.", null,
                    colors.textSecondary, FontHolder.bodyFont, inner);
            inner.q(true);
            return Unit.INSTANCE;
        }, c), c, 0);
        c.s();
    }

    /** Five rows: version, version code, configuration, package and Android release. */
    public static void Details(int changed, runtime.Composer composer) {
        p_2 c = ((p_2) composer).T(1923500712);
        AppColors colors = Layouts.colors(c);
        // ConnectionContent's configuration row takes its value colour where the connected row
        // takes its start time.
        Layouts.VxSection("Build", O.g_2.b(1376017695, new ConnectionContent(colors, colors.secondaryColor, 1), c), c, 0);
        c.s();
    }
}
