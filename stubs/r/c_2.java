// Stand-in for SpacerKt under its R8 name (a spacer is not recorded).
package r;

public final class c_2 implements layout.Spacers {
    private c_2() {
    }

    public static void a(G.p_2 composer, S.o_2 modifier) {
    }
}
