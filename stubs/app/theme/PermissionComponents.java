// Stand-in for androidx.navigation.compose.NavHostKt under the name the code calls: PermissionCard
// is NavHost.
package app.theme;

/**
 * PermissionCard forwards every argument unchanged to NavHost and adds nothing of its own.
 */
public final class PermissionComponents {
    private PermissionComponents() {
    }

    public static void PermissionCard(q1.B navController, String startDestination, S.o_2 modifier, Object contentAlignment, String route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            kotlin.jvm.functions.Function1 builder, G.p_2 composer, int changed, int changed1) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, builder, composer, changed, changed1);
    }
}
