/*
 * Runs the service's teardown as one resumable coroutine step and stores what it returns in the
 * shared ref. q builds a fresh copy bound to a given continuation, and h builds such a copy and
 * starts it with Unit. s is the body, driven by label. On the first pass it calls teardown with
 * itself as the continuation. If teardown suspends, s returns the suspend marker, and a later call
 * with label 1 brings the value in. Both paths end by writing the value to ref.element.
 */
package vpnsupport;

import kotlin.Unit;

import ru.zenleren.android.vpn.VertexVpnService;

/**
 * The teardown that app.core.VpnConfig kind 11 runs blocking: the service stops its engine and
 * waits for it; ref receives the engine that was stopped (null when none ran).
 */
public final class BlockingServiceTask extends P1.i_2 implements W1.e_2 {
    public final kotlin.jvm.internal.Ref.ObjectRef ref;
    public final VertexVpnService service;
    /**
     * 0 before the first run and 1 once teardown has been called; any other value makes s throw.
     */
    public int label;

    public BlockingServiceTask(kotlin.jvm.internal.Ref.ObjectRef ref, VertexVpnService service, N1.d_2 continuation) {
        super(2, continuation);
        this.ref = ref;
        this.service = service;
    }

    @Override
    public final N1.d_2 q(N1.d_2 continuation, Object obj) {
        return new BlockingServiceTask(ref, service, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((BlockingServiceTask) q((N1.d_2) continuation, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call, so that a resume after a suspension enters case 1 rather
                // than calling teardown again.
                label = 1;
                result = service.teardown(this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resume, result holds teardown's outcome, and throwOnFailure rethrows it if
                // teardown failed.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ref.element = result;
        return Unit.INSTANCE;
    }
}
