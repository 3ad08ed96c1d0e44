/*
 * Wraps a content callback, a StatusViewModel and flags as a two-argument function whose h()
 * renders one screen chosen by kind: 0 gives VpnComposables.BackHandlerScreen, 1 gives
 * Layouts.StatusScreen and any other value gives DecodeScreen.Content. The first argument is cast
 * to p_2, the second is ignored, and Unit is returned.
 */
package app.screen;

import G.p_2;

import kotlin.Unit;

import app.connect.state.StatusViewModel;

import app.vertex.decode.DecodeScreen;

import app.vpn.compose.Layouts;
import app.vpn.compose.VpnComposables;

public final class ContentLambda implements W1.e_2 {
    public final int kind;
    public final W1.a_2 content;
    public final StatusViewModel viewModel;
    public final int flags;

    public ContentLambda(W1.a_2 content, StatusViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        p_2 composer = (p_2) obj;
        switch (i) {
            case 0:
                // Bit 0 is forced on before G.d_2.T, so flags 6 becomes 7 while an odd value such
                // as 5 stays 5; the other two branches do the same.
                int changed = G.d_2.T(this.flags | 1);
                VpnComposables.BackHandlerScreen(this.content, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changedStatus = G.d_2.T(this.flags | 1);
                Layouts.StatusScreen(this.content, this.viewModel, composer, changedStatus);
                return Unit.INSTANCE;
            default:
                int changedDecode = G.d_2.T(this.flags | 1);
                DecodeScreen.Content(this.content, this.viewModel, composer, changedDecode);
                return Unit.INSTANCE;
        }
    }
}
