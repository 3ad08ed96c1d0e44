/*
 * A no-argument action whose a() launches a SrvLoadJob for the captured StatusViewModel, with
 * false as its flag, through C_2.t on the scope I_2.i returns, then returns Unit. TopAppBarLambda
 * builds it with kinds 0 and 1 as the refresh click.
 */
package app.screen;

import androidx.lifecycle.I_2;

import i2.C_2;

import kotlin.Unit;

import app.connect.state.SrvLoadJob;
import app.connect.state.StatusViewModel;

public final class LaunchCoroutineAction implements W1.a_2 {
    public final StatusViewModel viewModel;
    public final int kind;

    public LaunchCoroutineAction(StatusViewModel statusViewModel, int kind) {
        this.kind = kind;
        this.viewModel = statusViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                StatusViewModel viewModel = this.viewModel;
                // Every kind takes this same call, so each a() invocation launches one new
                // SrvLoadJob.
                C_2.t(I_2.i(viewModel), null, null, new SrvLoadJob(viewModel, false, null), 3);
                return Unit.INSTANCE;
            case 1:
                StatusViewModel viewModel2 = this.viewModel;
                C_2.t(I_2.i(viewModel2), null, null, new SrvLoadJob(viewModel2, false, null), 3);
                return Unit.INSTANCE;
            default:
                StatusViewModel viewModel3 = this.viewModel;
                C_2.t(I_2.i(viewModel3), null, null, new SrvLoadJob(viewModel3, false, null), 3);
                return Unit.INSTANCE;
        }
    }
}
