// Stand-in for androidx.compose.runtime.SnapshotStateKt: collectAsState keeps a state fed from the flow while its group stays in the composition.
package androidx.compose.runtime;

import kotlin.Unit;

import G.p_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The context argument is ignored in this stub, while Compose collects inside withContext(context)
 * whenever that context is not empty.
 */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static G.W0_2 collectAsState(StateFlow flow, kotlin.coroutines.CoroutineContext context, p_2 composer, int changed, int defaults) {
        return collectAsState(flow, flow.getValue(), context, composer, changed, defaults);
    }

    public static G.W0_2 collectAsState(Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, p_2 composer, int changed,
            int defaults) {
        composer.R(-3);
        Object state = composer.H();
        if (state == G.l_2.a) {
            state = G.d_2.I(initial, G.W_2.f);
            composer.b0(state);
        }
        G.j0_2 target = (G.j0_2) state;
        EffectsKt.LaunchedEffect(flow, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> flow.collect(
                (value, ignored) -> {
                    target.setValue(value);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), composer, 0);
        composer.q(false);
        return target;
    }
}
