// Stand-in for material3 MaterialThemeKt under its R8 name: a is MaterialTheme, which provides the
// colour scheme (material.ThemeColors.localTokens).
package D;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(I_2 colorScheme, Object shapes, Object typography, kotlin.jvm.functions.Function2 content, G.p_2 composer,
            int changed) {
        G.n0 outer = composer.locals;
        composer.locals = new G.n0(outer, material.ThemeColors.localTokens, colorScheme);
        composer.R(-1);
        content.invoke(composer, 0);
        composer.q(false);
        composer.locals = outer;
    }
}
