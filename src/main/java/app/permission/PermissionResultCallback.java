package app.permission;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavGraphBuilder;

/**
 * Builds the NavHost graph of VpnUtils.VpnPermissionRequest: home first (the start), then the two
 * pickers, settings and the settings' identity key, diagnostics and about screens. onConnect is the
 * consent gate home's Connect button calls.
 */
public final class PermissionResultCallback implements W1.c_2 {
    public final int kind;
    public final q1.B navController;
    public final W1.a_2 onConnect;

    public PermissionResultCallback(int kind, q1.B navController, W1.a_2 onConnect) {
        this.kind = kind;
        this.navController = navController;
        this.onConnect = onConnect;
    }

    @Override
    public final Object j(Object obj) {
        NavGraphBuilder graph = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(graph, "$this$NavHost");
        for (int route = 0; route < RouteContent.ROUTES.length; route++) {
            graph.composable(RouteContent.ROUTES[route], new RouteContent(route, navController, onConnect));
        }
        return Unit.INSTANCE;
    }
}
