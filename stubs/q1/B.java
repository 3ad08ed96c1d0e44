// Stand-in for androidx.navigation.NavHostController under its R8 name: a back stack of routes
// (v is the navigator provider). navigate and popBackStack recompose the UI.
package q1;

import java.util.ArrayList;

public class B {
    public final I_2 v = new I_2();
    public final ArrayList<String> backStack = new ArrayList<>();

    public B(android.content.Context context) {
    }

    public String getCurrentRoute() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public void navigate(String route) {
        backStack.add(route);
        r0.h0_2.invalidateAll();
    }

    /** Drops the top route unless it is the start; false when nothing was popped. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        r0.h0_2.invalidateAll();
        return true;
    }
}
