// Stand-in for material3's button composables under the readable name the code gives them (D.g0_2 implements it): scaffold is TextButton, topAppBar and iconButton are IconButton.
package material;

public interface ScaffoldDefaults {
    static void scaffold(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, runtime.Composer composer, int changed) {
        D.g0_2.e(onClick, (S.o_2) modifier, enabled, shape, colors, elevation, border, contentPadding, (kotlin.jvm.functions.Function3) content,
                (G.p_2) composer, changed);
    }

    static void topAppBar(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed, int defaults) {
        D.g0_2.c(onClick, (S.o_2) modifier, enabled, colors, interactionSource, (kotlin.jvm.functions.Function2) content, (G.p_2) composer,
                changed, defaults);
    }

    static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed, int defaults) {
        topAppBar(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
