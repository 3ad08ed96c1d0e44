// Stand-in for material3 AppBarKt under the readable name the code gives it (D.w_2 implements it): surface is TopAppBar.
package material;

public interface SurfaceDefaults {
    static void surface(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, runtime.Composer composer, int changed, int defaults) {
        D.w_2.b((kotlin.jvm.functions.Function2) title, (S.o_2) modifier, (kotlin.jvm.functions.Function2) navigationIcon,
                (kotlin.jvm.functions.Function3) actions, expandedHeight, windowInsets, colors, (G.p_2) composer, changed, defaults);
    }
}
