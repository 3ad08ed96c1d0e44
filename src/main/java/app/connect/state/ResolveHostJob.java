/*
 * Coroutine body that stores the chosen exit label through viewModel.settings.setSelectedExit,
 * passing itself as the continuation. h builds a fresh copy through q and starts it with Unit; s
 * performs the write once and returns COROUTINE_SUSPENDED whenever the write has not finished on
 * that call.
 */
package app.connect.state;

import kotlin.Unit;

/**
 * Saves a picked exit label, or "auto" (SaveStringSetting through DiscoverySettings).
 */
public final class ResolveHostJob extends P1.i_2 implements W1.e_2 {
    public final StatusViewModel viewModel;
    public final String exit;
    public int label;

    public ResolveHostJob(StatusViewModel viewModel, String exit, N1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.exit = exit;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // A new instance runs instead of this one, so each start has label 0; q does not use
        // scope.
        return ((ResolveHostJob) q((N1.d_2) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        return new ResolveHostJob(viewModel, exit, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Resumed here (label 1) once the DataStore write finishes.
            if (viewModel.settings.setSelectedExit(exit, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
