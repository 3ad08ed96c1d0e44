// Stand-in for R8-merged foundation modifiers: a/b background (ignored), e clickable.
package androidx.compose.foundation;

import S.o_2;

public final class a_2 {
    private a_2() {
    }

    public static o_2 a(o_2 modifier, Object brush) {
        return modifier;
    }

    public static o_2 b(o_2 modifier, long color, Object shape) {
        return modifier;
    }

    /** clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults means enabled = true */
    public static o_2 e(o_2 modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.j(new o_2.Action((defaults & 1) != 0 || enabled, onClick));
    }
}
