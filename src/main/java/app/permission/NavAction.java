/*
 * Runs one navigation step chosen by kind. Each kind reads only its own field, so callers pass
 * null for the others.
 */
package app.permission;

import kotlin.Unit;

/** A navigation callback: kind 0 opens route, kind 1 goes back, kind 2 runs the wrapped callback. */
public final class NavAction implements functions.NullaryLambda {
    public final q1.B navController;
    public final String route;
    public final W1.a_2 callback;
    public final int kind;

    public NavAction(q1.B navController, String route, W1.a_2 callback, int kind) {
        this.navController = navController;
        this.route = route;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                navController.navigate(route);
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 runs callback and returns its result, so callback must
            // be non-null for those kinds.
            default:
                return callback.a();
        }
    }
}
