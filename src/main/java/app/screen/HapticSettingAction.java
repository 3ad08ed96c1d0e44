/*
 * A no-argument action over a StatusViewModel: a() launches a job through C_2.t on the scope I_2.i
 * returns for the view model, then calls a(9) on the haptic object, then invokes onNavigate, in
 * that order. Kind 0 launches ResolveHostJob and any other kind launches ResolveHostAltJob, both
 * given "auto".
 */
package app.screen;

import androidx.lifecycle.I_2;

import i2.C_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.connect.state.ResolveHostAltJob;
import app.connect.state.ResolveHostJob;
import app.connect.state.StatusViewModel;

public final class HapticSettingAction implements W1.a_2 {
    public final StatusViewModel viewModel;
    public final int kind;
    public final g0.a_2 hapticFeedback;
    public final W1.a_2 onNavigate;

    public HapticSettingAction(StatusViewModel statusViewModel, g0.a_2 hapticFeedback, W1.a_2 onNavigate, int kind) {
        this.kind = kind;
        this.viewModel = statusViewModel;
        this.hapticFeedback = hapticFeedback;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        StatusViewModel statusViewModel = this.viewModel;
        g0.a_2 haptic = this.hapticFeedback;
        switch (i) {
            case 0:
                C_2.t(I_2.i(statusViewModel), null, null, new ResolveHostJob(statusViewModel, "auto", null), 3);
                // A null haptic throws here, after the job has already been launched but before
                // the feedback call and navigation.
                Intrinsics.checkNotNullParameter(haptic, "haptic");
                ((g0.b_2) haptic).a(9);
                // The callback's return value is discarded and Unit is returned instead.
                this.onNavigate.a();
                return Unit.INSTANCE;
            default:
                C_2.t(I_2.i(statusViewModel), null, null, new ResolveHostAltJob(statusViewModel, "auto", null), 3);
                Intrinsics.checkNotNullParameter(haptic, "haptic");
                ((g0.b_2) haptic).a(9);
                this.onNavigate.a();
                return Unit.INSTANCE;
        }
    }
}
