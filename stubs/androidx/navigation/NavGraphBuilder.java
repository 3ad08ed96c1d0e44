// Stand-in for androidx.navigation.NavGraphBuilder with navigation-compose's composable(): routes
// and their content, in the order given (the first is the start when none is named).
package androidx.navigation;

import java.util.LinkedHashMap;

public final class NavGraphBuilder {
    public final LinkedHashMap<String, kotlin.jvm.functions.Function4> routes = new LinkedHashMap<>();

    /** content: (AnimatedContentScope l.v_2, NavBackStackEntry, composer, changed) */
    public void composable(String route, kotlin.jvm.functions.Function4 content) {
        routes.put(route, content);
    }
}
