package app.connect.state;

import kotlin.Unit;

/**
 * Discovery on the view model's scope (start, Connect with no brokers yet, Refresh): runs
 * StatusViewModel.refreshDiscovery; showCached lets the cached result show first.
 */
public final class SrvLoadJob extends P1.i_2 implements W1.e_2 {
    public final StatusViewModel viewModel;
    public final boolean showCached;
    public int label;

    public SrvLoadJob(StatusViewModel viewModel, boolean showCached, N1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.showCached = showCached;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((SrvLoadJob) q((N1.d_2) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        return new SrvLoadJob(viewModel, showCached, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Resumed here (label 1) once discovery has finished.
            if (viewModel.refreshDiscovery(showCached, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
