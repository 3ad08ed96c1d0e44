/*
 * Shows the discovered network. Each pass reads the current ConnectUiState from the view model,
 * routes the system back gesture to onBack, and hands the available brokers, the available exits
 * and the exit display names to Layouts.listSection.
 */
package app.vertex.decode;

import G.p_2;
import G.s0;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.connect.state.ConnectUiState;
import app.connect.state.StatusViewModel;
import app.screen.ContentLambda;
import app.vpn.compose.Layouts;

/** The discovered network as a list: the brokers by host and the exits with their names; back leaves. */
public final class DecodeScreen {
    private DecodeScreen() {
    }

    public static void Content(W1.a_2 onBack, StatusViewModel viewModel, p_2 composer, int changed) {
        p_2 c = composer.T(-1290531546);
        // collectAsState recomposes this screen on each new state, so the list follows it.
        ConnectUiState ui = (ConnectUiState) SnapshotStateKt.collectAsState(viewModel.getState(), null, c, 0, 1).getValue();
        BackHandlerKt.BackHandler(true, onBack, c, 0, 1);
        Layouts.listSection(ui.availableBrokers, ui.availableExits, ui.exitDisplayNames, c, 0);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ContentLambda(onBack, viewModel, changed, 2);
        }
    }
}
