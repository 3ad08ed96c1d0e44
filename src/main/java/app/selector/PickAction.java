package app.selector;

import kotlin.Unit;

import androidx.lifecycle.I_2;

import app.connect.state.ResolveHostAltJob;
import app.connect.state.ResolveHostJob;
import app.connect.state.StatusViewModel;

import i2.C_2;

/**
 * A picker row: saves the picked exit (kind 0) or broker (any other kind), ticks the haptic and
 * goes back, in that order, as HapticSettingAction does for "auto".
 */
public final class PickAction implements functions.NullaryLambda {
    public final StatusViewModel viewModel;
    public final g0.a_2 hapticFeedback;
    public final W1.a_2 onNavigate;
    public final String value;
    public final int kind;

    public PickAction(StatusViewModel viewModel, g0.a_2 hapticFeedback, W1.a_2 onNavigate, String value, int kind) {
        this.viewModel = viewModel;
        this.hapticFeedback = hapticFeedback;
        this.onNavigate = onNavigate;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            C_2.t(I_2.i(viewModel), null, null, new ResolveHostJob(viewModel, value, null), 3);
        } else {
            C_2.t(I_2.i(viewModel), null, null, new ResolveHostAltJob(viewModel, value, null), 3);
        }
        ((g0.b_2) hapticFeedback).a(9);
        onNavigate.a();
        return Unit.INSTANCE;
    }
}
