/*
 * Coroutine lambda that, when run, starts a SamplingLoop with the stored sampler and interval by
 * passing it to C_2.t along with the captured scope. create makes a fresh instance with the same
 * fields for each new continuation, and invoke builds one and runs its body at once.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import i2.C_2;
import sampling.Sampler;
import kotlinx.coroutines.CoroutineScope;

public final class PollingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final Sampler sampler;
    public final double intervalSeconds;

    public PollingJob(CoroutineScope scope, Sampler sampler, double intervalSeconds, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.sampler = sampler;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollingJob(
                this.scope,
                this.sampler,
                this.intervalSeconds,
                completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before anything is started.
        ResultKt.throwOnFailure(obj);
        C_2.t(
                this.scope,
                null,
                null,
                new SamplingLoop(
                        this.sampler,
                        this.intervalSeconds,
                        null),
                3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The scope argument is only cast and create ignores it, so the loop is tied to the
        // captured scope.
        CoroutineScope layerScope = (CoroutineScope) arg1;
        ((PollingJob) create(layerScope, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
