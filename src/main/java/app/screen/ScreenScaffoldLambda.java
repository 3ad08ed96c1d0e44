/*
 * Produces either a top app bar or a settings entry from a shared ViewState and c0_2 state. Kinds
 * 0 and 1 call w_2.b with a title from StatusTopBar or StatusTopBarAlt, a back icon made from
 * IconLambda around the onBack callback, and actions made from TopAppBarLambda around the
 * StatusViewModel, each wrapped by O.g_2.b. The settings constructor always sets kind 2, whose
 * branch passes a remembered SettingsAction and a SectionBody to g0_2.e.
 */
package app.screen;

import android.content.Context;

import D.H1_2;
import D.g0_2;
import D.w_2;

import G.c0_2;
import G.p_2;

import kotlin.Unit;

import Z.v_2;

import app.connect.state.SettingsViewModel;
import app.connect.state.StatusViewModel;

import app.diagnostics.SectionBody;
import app.diagnostics.SettingsAction;

import app.theme.ViewState;

public final class ScreenScaffoldLambda implements W1.e_2 {
    public final ViewState uiState;
    public final c0_2 visibleState;
    /**
     * StatusViewModel for kinds 0 and 1, Context for kind 2; each branch casts it to the type it
     * expects.
     */
    public final Object argument;
    public final int kind;
    /**
     * The onBack callback for kinds 0 and 1, the SettingsViewModel for kind 2.
     */
    public final Object target;

    public ScreenScaffoldLambda(SettingsViewModel settingsViewModel, Context context, c0_2 visibleState, ViewState viewState) {
        this.kind = 2;
        this.target = settingsViewModel;
        this.argument = context;
        this.visibleState = visibleState;
        this.uiState = viewState;
    }

    /**
     * Meant for kinds 0 and 1: the default branch would cast onBack to SettingsViewModel and the
     * view model to Context.
     */
    public ScreenScaffoldLambda(ViewState viewState, W1.a_2 onBack, StatusViewModel statusViewModel, c0_2 visibleState, int kind) {
        this.kind = kind;
        this.uiState = viewState;
        this.target = onBack;
        this.argument = statusViewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.b_2 title;
        Unit unit = Unit.INSTANCE;
        ViewState viewState = this.uiState;
        c0_2 boolState = this.visibleState;
        Object obj3 = this.argument;
        Object obj4 = this.target;
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    title = StatusTopBar.title;
                    // Both child lambdas get kind 0 here and kind 1 in the next branch, matching
                    // this object's own kind.
                    O.b_2 backIcon = O.g_2.b(786765080, new IconLambda((W1.a_2) obj4, 0), composer);
                    O.b_2 topActions = O.g_2.b(1200496001, new TopAppBarLambda((StatusViewModel) obj3, viewState, boolState, 0), composer);
                    float f = H1_2.a;
                    // viewState.barColor is passed twice to H1_2.a, whose result w_2.b receives
                    // along with the title, back icon and actions.
                    w_2.b(title, null, backIcon, topActions, 0.0f, null, H1_2.a(v_2.f, viewState.barColor, viewState.barColor, 0L, composer, 18), composer, 3462, 178);
                    break;
                } else {
                    composer.M();
                    break;
                }
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    title = StatusTopBarAlt.title;
                    O.b_2 altBackIcon = O.g_2.b(408212408, new IconLambda((W1.a_2) obj4, 1), composer2);
                    O.b_2 altTopActions = O.g_2.b(-1734575967, new TopAppBarLambda((StatusViewModel) obj3, viewState, boolState, 1), composer2);
                    float f2 = H1_2.a;
                    w_2.b(title, null, altBackIcon, altTopActions, 0.0f, null, H1_2.a(v_2.f, viewState.barColor, viewState.barColor, 0L, composer2, 18), composer2, 3462, 178);
                    break;
                } else {
                    composer2.M();
                    break;
                }
            default:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    composer3.R(1021520568);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) obj4;
                    boolean changed = composer3.i(settingsViewModel);
                    Context context = (Context) obj3;
                    boolean anyChanged = changed | composer3.i(context);
                    Object cached = composer3.H();
                    // A new SettingsAction is built only when i() reports the view model or
                    // context as changed or H() returns the G.l_2.a marker; otherwise the action
                    // stored earlier with b0() is reused, so the same click handler object is kept
                    // across calls.
                    if (anyChanged || cached == G.l_2.a) {
                        cached = new SettingsAction(settingsViewModel, context, boolState);
                        composer3.b0(cached);
                    }
                    W1.a_2 onClick = (W1.a_2) cached;
                    composer3.q(false);
                    O.b_2 body = O.g_2.b(-968641533, new SectionBody(viewState, 9), composer3);
                    g0_2.e(onClick, null, false, null, null, null, null, null, body, composer3, 805306368);
                    break;
                } else {
                    composer3.M();
                    break;
                }
        }
        return unit;
    }
}
