/*
 * Coroutine body that recomputes the repository's current CacheInfo and stores it in
 * snapshotState. h builds a fresh instance through q for each call and runs s at once with Unit. s
 * first rethrows a failed resume value, then does the work.
 */
package app.discovery;

import kotlin.Unit;
import kotlin.ResultKt;
import N1.d_2;
import P1.i_2;
import W1.e_2;
import l2.T_2;

public final class SaveInfoCoroutine extends i_2 implements e_2 {
    public final TunnelRepository owner;

    public SaveInfoCoroutine(TunnelRepository tunnelRepository, d_2 continuation) {
        super(2, continuation);
        this.owner = tunnelRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument is cast to i2.A and handed to q, which does not keep it.
        SaveInfoCoroutine saveInfoCoroutine = (SaveInfoCoroutine) q((d_2) obj2, (i2.A) obj);
        Unit unit = Unit.INSTANCE;
        saveInfoCoroutine.s(unit);
        return unit;
    }

    @Override
    public final d_2 q(d_2 continuation, Object obj) {
        return new SaveInfoCoroutine(this.owner, continuation);
    }

    @Override
    public final Object s(Object obj) {
        ResultKt.throwOnFailure(obj);
        TunnelRepository tunnelRepository = this.owner;
        T_2 snapshotState = tunnelRepository.snapshotState;
        // currentInfo is a static helper on TunnelRepository that takes the repository instance.
        CacheInfo info = TunnelRepository.currentInfo(tunnelRepository);
        snapshotState.j(null, info);
        return Unit.INSTANCE;
    }
}
