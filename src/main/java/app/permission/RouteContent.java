/*
 * Maps a route index to its screen. PermissionResultCallback registers index i under ROUTES[i],
 * and o switches on that index: 0 to 2 go to their own screens and every higher index goes through
 * frame. Each call builds fresh NavActions, with one back action shared by all screens, and
 * fetches the view models through viewModel using the composer's context.
 */
package app.permission;

import kotlin.Unit;

import android.content.Context;

import G.p_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.connect.state.DiagnosticsViewModel;
import app.connect.state.SettingsViewModel;
import app.connect.state.StatusViewModel;
import app.ui.ScreenComposable;
import app.vpn.compose.Layouts;
import app.vpn.compose.VpnComposables;

/**
 * One route of the graph: its screen with the view models it needs (Hilt's, kept by the activity).
 * The settings routes draw their top bar (ScreenComposable 4, 3, 2, 1) over the body Layouts gives.
 */
public final class RouteContent implements W1.g_2 {
    public static final String HOME = "home", BROKERS = "brokers", EXITS = "exits", SETTINGS = "settings", IDENTITY = "identity",
            DIAGNOSTICS = "diagnostics", ABOUT = "about";
    /**
     * The array order is the index the switches use, so reordering it changes which screen each
     * route name opens.
     */
    public static final String[] ROUTES = {HOME, BROKERS, EXITS, SETTINGS, IDENTITY, DIAGNOSTICS, ABOUT};

    public final int route;
    public final q1.B navController;
    public final W1.a_2 onConnect;

    public RouteContent(int route, q1.B navController, W1.a_2 onConnect) {
        this.route = route;
        this.navController = navController;
        this.onConnect = onConnect;
    }

    @Override
    public final Object o(Object scope, Object entry, Object composerArg, Object changed) {
        p_2 c = (p_2) composerArg;
        NavAction back = new NavAction(navController, null, null, 1);
        switch (route) {
            case 0:
                // onConnect is wrapped as a kind 2 NavAction, so Connect runs the consent gate
                // rather than navigating.
                VpnComposables.MainScreen(open(BROKERS), open(EXITS), open(SETTINGS), new NavAction(null, null, onConnect, 2),
                        viewModel(StatusViewModel.class, c), c, 0);
                break;
            case 1:
                Layouts.StatusScreen(back, viewModel(StatusViewModel.class, c), c, 0);
                break;
            case 2:
                VpnComposables.BackHandlerScreen(back, viewModel(StatusViewModel.class, c), c, 0);
                break;
            default:
                frame(c, back);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A settings route: the top bar, then the body. */
    private void frame(p_2 c, NavAction back) {
        Layouts.layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), androidx.compose.foundation.layout.c_2.b);
        // The expression 7 - route gives ScreenComposable 4 for settings, 3 for identity, 2 for
        // diagnostics and 1 for about.
        new ScreenComposable(Layouts.colors(c), back, 7 - route).invoke(c, 0);
        r.I_2 padding = new r.I_2();
        switch (route) {
            case 3:
                Layouts.SettingsScreen(padding, viewModel(SettingsViewModel.class, c), viewModel(StatusViewModel.class, c), open(IDENTITY),
                        open(DIAGNOSTICS), open(ABOUT), c, 0);
                break;
            case 4:
                Layouts.IdentityScreen(padding, viewModel(SettingsViewModel.class, c), c, 0);
                break;
            case 5:
                Layouts.DiagnosticsScreen(padding, viewModel(DiagnosticsViewModel.class, c), c, 0);
                break;
            // Index 6, and any index outside 3 to 5 that frame receives, shows the about screen.
            default:
                Layouts.AboutScreen(padding, c, 0);
                break;
        }
        c.q(true);
    }

    private NavAction open(String target) {
        return new NavAction(navController, target, null, 0);
    }

    /** hiltViewModel(): the activity's view model of that class, made by its Hilt factory. */
    public static <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> modelClass, p_2 composer) {
        // The composition's context is cast to b.o_2, so this throws ClassCastException when that
        // context is not of that type. The result is then checked against modelClass by cast.
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        b.o_2 activity = (b.o_2) context;
        return modelClass.cast(new C2.e_2(activity, activity.d()).get(modelClass));
    }
}
