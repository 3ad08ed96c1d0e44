// Stand-in for R8-merged graphics modifiers; a adds a graphics layer (ignored).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static S.o_2 a(S.o_2 modifier, S.o_2 layer) {
        return modifier;
    }
}
