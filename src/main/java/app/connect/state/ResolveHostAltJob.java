/*
 * Coroutine body that stores the chosen broker string through
 * viewModel.settings.setSelectedBroker, passing itself as the continuation. h builds a fresh copy
 * through q and starts it with Unit; s performs the write once and returns COROUTINE_SUSPENDED
 * whenever the write has not finished on that call.
 */
package app.connect.state;

import kotlin.Unit;

/**
 * Saves a picked broker URL, or "auto" (StoreBrokerCoroutine through DiscoverySettings).
 */
public final class ResolveHostAltJob extends P1.i_2 implements W1.e_2 {
    public final StatusViewModel viewModel;
    public final String broker;
    public int label;

    public ResolveHostAltJob(StatusViewModel viewModel, String broker, N1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.broker = broker;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // Runs a new instance rather than this one, so every start begins at label 0; q ignores
        // the scope argument.
        return ((ResolveHostAltJob) q((N1.d_2) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        return new ResolveHostAltJob(viewModel, broker, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Resumed here (label 1) once the DataStore write finishes.
            if (viewModel.settings.setSelectedBroker(broker, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
