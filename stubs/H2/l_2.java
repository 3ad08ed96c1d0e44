// Stand-in for an R8-merged class; G is kotlin.io.CloseableKt.closeFinally; q and s are the selector's broker and exit glyphs.
package H2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class l_2 {
    private l_2() {
    }

    /** closeFinally */
    public static void G(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Modifier.alpha (nothing is drawn) */
    public static S.o_2 B(S.o_2 modifier, float alpha) {
        return modifier;
    }

    private static f0.e_2 chevron;

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight */
    public static f0.e_2 O() {
        if (chevron == null) {
            chevron = new f0.d_2("AutoMirrored.Filled.KeyboardArrowRight", true).b();
        }
        return chevron;
    }

    /** The selector's broker glyph: a drawn box of size (nothing is drawn here). */
    public static void q(S.o_2 modifier, float size, Z.v_2 tint, G.p_2 composer, int changed) {
        r.o_2.a(androidx.compose.foundation.layout.c_2.g(modifier == null ? S.l_2.a : modifier, size), composer, 0);
    }

    /** The selector's exit glyph: a drawn box of size (nothing is drawn here). */
    public static void s(S.o_2 modifier, float size, Z.v_2 tint, G.p_2 composer, int changed) {
        q(modifier, size, tint, composer, changed);
    }
}
