package app.connect.state;

import kotlin.Unit;

/**
 * Connect (VpnToggleAction), on IO: hands the broker URLs to VpnConnector.connect, which starts
 * the VPN service.
 */
public final class StoreListJob extends P1.i_2 implements W1.e_2 {
    public final StatusViewModel viewModel;
    public final java.util.List brokers;
    public int label;

    public StoreListJob(StatusViewModel viewModel, java.util.List brokers, N1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.brokers = brokers;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((StoreListJob) q((N1.d_2) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        return new StoreListJob(viewModel, brokers, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Resumed here (label 1) once the service has been asked to connect.
            if (viewModel.controller.connect(brokers, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
