// Stand-in for androidx.compose.material3.ButtonKt: Button is recorded as a button (tapped by its text).
package androidx.compose.material3;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** content: (RowScope r.O_2, composer, changed); bit 2 of defaults means enabled = true */
    public static void Button(kotlin.jvm.functions.Function0 onClick, S.o_2 modifier, boolean enabled, kotlin.jvm.functions.Function3 content,
            G.p_2 composer, int changed, int defaults) {
        G.p_2.Node button = D.g0_2.button(composer, "button", onClick, (defaults & 4) != 0 || enabled);
        button.mod(modifier);
        content.invoke(r.O_2.a, composer, 0);
        D.g0_2.lift(button);
        composer.q(true);
    }
}
