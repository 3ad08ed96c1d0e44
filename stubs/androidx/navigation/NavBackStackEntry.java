// Stand-in for androidx.navigation.NavBackStackEntry: the route on the back stack.
package androidx.navigation;

public final class NavBackStackEntry {
    public final String route;

    public NavBackStackEntry(String route) {
        this.route = route;
    }
}
