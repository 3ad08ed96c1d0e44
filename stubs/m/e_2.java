// Stand-in for R8-merged animation statics: a is Animatable(initial), l is tween.
package m;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float initial) {
        return new d_2(initial);
    }

    /** tween(durationMillis, delayMillis, easing) */
    public static Object l(int durationMillis, int delayMillis, Object easing, int defaults) {
        return null;
    }
}
