// Stand-in for R8-merged runtime statics: I is mutableStateOf, P is Updater.set, T is
// updateChangedFlags.
package G;

public final class d_2 implements runtime.ComposerUtils, runtime.Updater {
    private d_2() {
    }

    public static j0_2 I(Object value, W_2 policy) {
        return new j0_2(value);
    }

    public static void P(p_2 composer, q0.h_2 setter, Object value) {
        setter.set(composer.current(), value);
    }

    public static int T(int flags) {
        return flags;
    }
}
