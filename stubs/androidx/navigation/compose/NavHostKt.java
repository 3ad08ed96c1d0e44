// Stand-in for androidx.navigation.compose.NavHostKt: NavHost builds the graph, composes the
// current route and pops the back stack on back (a back handler while more than one route is
// stacked).
package androidx.navigation.compose;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;

public final class NavHostKt {
    private NavHostKt() {
    }

    public static void NavHost(q1.B navController, String startDestination, S.o_2 modifier, Object contentAlignment, String route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            kotlin.jvm.functions.Function1 builder, G.p_2 composer, int changed, int changed1) {
        NavGraphBuilder graph = new NavGraphBuilder();
        builder.invoke(graph);
        if (navController.backStack.isEmpty()) {
            navController.backStack.add(startDestination != null ? startDestination : graph.routes.keySet().iterator().next());
        }
        composer.backHandlers.add(new Object[] {(java.util.function.BooleanSupplier) () -> navController.backStack.size() > 1,
                (kotlin.jvm.functions.Function0) () -> navController.popBackStack()});
        String current = navController.getCurrentRoute();
        kotlin.jvm.functions.Function4 content = graph.routes.get(current);
        // One group per route: a screen's remembered state leaves with it.
        composer.R(current.hashCode());
        if (content != null) {
            content.invoke(l.v_2.a, new NavBackStackEntry(current), composer, 0);
        }
        composer.q(false);
    }
}
