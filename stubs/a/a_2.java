// Stand-in for an R8-merged class (Compose helpers and icons, Kotlin collections): s clip, L
// Icons.Filled.Refresh, c the VisibilityOff icon cache, N sp, R listOf, r checkNotNull.
package a;

public final class a_2 {
    public static f0.e_2 c;
    private static f0.e_2 refresh;

    private a_2() {
    }

    public static S.o_2 s(S.o_2 modifier, Object shape) {
        return modifier;
    }

    public static f0.e_2 L() {
        if (refresh == null) {
            refresh = new f0.d_2("Filled.Refresh", false).b();
        }
        return refresh;
    }

    /** sp: a TextUnit (not used for layout here) */
    public static long N(int value) {
        return value;
    }

    public static java.util.List R(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static Object r(Object value) {
        return java.util.Objects.requireNonNull(value);
    }
}
