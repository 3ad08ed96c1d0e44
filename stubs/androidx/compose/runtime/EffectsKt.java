// Stand-in for androidx.compose.runtime.EffectsKt: LaunchedEffect starts when its group enters the composition and stops when it leaves or the key changes; coroutines run on Dispatchers.Main.
package androidx.compose.runtime;

import G.p_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class EffectsKt {
    private EffectsKt() {
    }

    /** block: a suspend (CoroutineScope) -> Unit, as Function2 (scope, continuation) */
    public static void LaunchedEffect(Object key1, kotlin.jvm.functions.Function2 block, p_2 composer, int changed) {
        remember(composer, -1, key1, new p_2.Effect() {
            private Job job;

            @Override
            public void remembered() {
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            }

            @Override
            public void forgotten() {
                job.cancel(null);
            }
        });
    }

    /** Keeps effect in its own group until key changes; the composer starts and stops it. */
    static void remember(p_2 composer, int group, Object key, p_2.Effect effect) {
        composer.R(group);
        boolean changed = composer.g(key);
        if (changed | composer.H() == G.l_2.a) {
            composer.b0(effect);
        }
        composer.q(false);
    }
}
