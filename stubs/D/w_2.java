// Stand-in for material3 AppBarKt under its R8 name: b is TopAppBar (title, navigation icon,
// actions).
package D;

import G.p_2;

public final class w_2 implements material.SurfaceDefaults {
    private w_2() {
    }

    public static void b(kotlin.jvm.functions.Function2 title, S.o_2 modifier, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function3 actions, float expandedHeight, Object windowInsets, Object colors, p_2 composer, int changed,
            int defaults) {
        composer.node("topBar");
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(r.O_2.a, composer, 0);
        }
        composer.q(true);
    }
}
