/*
 * Continuation frame for TunnelRepository.refresh. It keeps the values refresh saves across a
 * suspension and, when resumed, re-enters refresh with itself.
 */
package app.discovery;

import J1.m_2;
import P1.c_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultContinuation extends c_2 {
    /**
     * Fields that refresh writes so its locals survive a suspension.
     */
    public Object savedInput;
    public kotlinx.coroutines.sync.Mutex savedMutex;
    public Object savedResult;
    public int stateBits;
    public final TunnelRepository owner;

    public ResultContinuation(TunnelRepository tunnelRepository, c_2 continuation) {
        super(continuation);
        this.owner = tunnelRepository;
    }

    @Override
    public final Object s(Object obj) {
        this.savedResult = obj;
        // Sign bit marks that the call resumes a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        Object result = this.owner.refresh(this);
        // If refresh suspends again, the suspension marker passes through. Otherwise the result is
        // wrapped in a new m_2.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : new m_2(result);
    }
}
