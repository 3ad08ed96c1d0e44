// Stand-in for BoxKt under its R8 name: e is the box MeasurePolicy, a an empty Box (not recorded).
package r;

public final class o_2 {
    private o_2() {
    }

    public static o0.F_2 e(S.g_2 alignment, boolean propagateMinConstraints) {
        return new o0.F_2("box");
    }

    public static void a(S.o_2 modifier, G.p_2 composer, int changed) {
    }
}
