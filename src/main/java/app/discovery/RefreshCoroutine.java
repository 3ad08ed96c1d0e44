package app.discovery;

import kotlin.Unit;

/**
 * TaskDispatcher 1's refresh of the RU networks list, launched on the repository's scope: runs
 * refreshCoroutine from RefreshCoroutine.kt with this as its continuation.
 */
public final class RefreshCoroutine extends P1.i_2 implements W1.e_2 {
    public final TunnelRepository repository;
    public int label;

    public RefreshCoroutine(TunnelRepository repository, N1.d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((RefreshCoroutine) q((N1.d_2) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        return new RefreshCoroutine(repository, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Resumed here (label 1) once the download has finished or failed.
            if (RefreshCoroutineKt.refreshCoroutine(repository, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
