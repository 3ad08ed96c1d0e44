// Stand-in for androidx.compose.animation.core.Animatable under its R8 name: b is animateTo, which finishes at once (nothing is animated).
package m;

public final class d_2 {
    private float value;

    public d_2(float initial) {
        this.value = initial;
    }

    public float getValue() {
        return value;
    }

    /** animateTo(target, spec) with defaults: jumps to the target */
    public static Object b(d_2 animatable, float target, Object spec, kotlin.coroutines.Continuation continuation, int defaults) {
        animatable.value = target;
        return J1.A.a;
    }
}
