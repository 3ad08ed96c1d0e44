/*
 * Supplies the actions slot of a top app bar as a three-argument function taking a receiver scope,
 * a composer and a change mask. For kind 0 or 1 it remembers a LaunchCoroutineAction of the same
 * kind as the click handler and builds a ToolbarLambda of that kind, fed the ViewState and state
 * holder, as the icon content passed to g0_2.c.
 */
package app.screen;

import D.g0_2;

import G.c0_2;
import G.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.connect.state.StatusViewModel;

import app.theme.ViewState;

import r.O_2;

public final class TopAppBarLambda implements W1.f_2 {
    public final ViewState uiState;
    public final int kind;
    public final StatusViewModel viewModel;
    /**
     * Must hold a ConnectUiState, since ToolbarLambda kinds 0 and 1 cast its value to that type.
     */
    public final c0_2 stateHolder;

    public TopAppBarLambda(StatusViewModel statusViewModel, ViewState viewState, c0_2 stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = statusViewModel;
        this.uiState = viewState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        O.b_2 iconContent;
        int i = this.kind;
        switch (i) {
            case 0:
                O_2 scope = (O_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // A null receiver scope throws here before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                // The mask test uses bits 0 and 4: a mask of 16 with y() true skips to M(), while
                // 17 or 0 renders.
                if ((intValue & 17) != 16 || !composer.y()) {
                    composer.R(-933687243);
                    StatusViewModel statusViewModel = this.viewModel;
                    boolean changed = composer.i(statusViewModel);
                    Object cached = composer.H();
                    // A new LaunchCoroutineAction is built only when i() reports the view model
                    // changed or H() returns the G.l_2.a marker, and b0() stores it for reuse on
                    // later calls.
                    if (changed || cached == G.l_2.a) {
                        cached = new LaunchCoroutineAction(statusViewModel, 0);
                        composer.b0(cached);
                    }
                    W1.a_2 onRefresh = (W1.a_2) cached;
                    composer.q(false);
                    iconContent = O.g_2.b(-1339466684, new ToolbarLambda(0, this.uiState, this.stateHolder), composer);
                    g0_2.c(onRefresh, null, false, null, null, iconContent, composer, 196608, 30);
                    break;
                } else {
                    composer.M();
                    break;
                }
            // Every kind other than 0 follows this path, using kind 1 for both the action and the
            // toolbar content, with its own R() and O.g_2.b keys.
            default:
                O_2 scope2 = (O_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TopAppBar");
                if ((intValue2 & 17) != 16 || !composer2.y()) {
                    composer2.R(-515498342);
                    StatusViewModel statusViewModel2 = this.viewModel;
                    boolean changed2 = composer2.i(statusViewModel2);
                    Object cached2 = composer2.H();
                    if (changed2 || cached2 == G.l_2.a) {
                        cached2 = new LaunchCoroutineAction(statusViewModel2, 1);
                        composer2.b0(cached2);
                    }
                    W1.a_2 onRefresh2 = (W1.a_2) cached2;
                    composer2.q(false);
                    iconContent = O.g_2.b(-1630301980, new ToolbarLambda(1, this.uiState, this.stateHolder), composer2);
                    g0_2.c(onRefresh2, null, false, null, null, iconContent, composer2, 196608, 30);
                    break;
                } else {
                    composer2.M();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
