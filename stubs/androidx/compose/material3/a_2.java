// Stand-in for material3 SwitchKt under its R8 name: a is Switch. R8 dropped its defaults, so the
// enabled argument carries nothing.
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, S.o_2 modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        G.p_2.Node node = ((G.p_2) composer).node("switch").mod(modifier);
        node.checked = checked;
        node.onChange = onCheckedChange;
        composer.q(true);
    }
}
