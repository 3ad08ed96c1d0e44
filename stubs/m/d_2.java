// Stand-in for androidx.compose.animation.core.Animatable under its R8 name: b is animateTo, which finishes at once (nothing is animated).
package m;

import kotlin.Unit;

public final class d_2 {
    public d_2(float initial) {
    }

    /** animateTo(target, spec) with defaults: done at once */
    public static Object b(d_2 animatable, float target, Object spec, kotlin.coroutines.Continuation continuation, int defaults) {
        return Unit.INSTANCE;
    }
}
