// Stand-in for material3 button composables under their R8 name: c IconButton, e TextButton.
package D;

import G.p_2;
import G.p_2.Node;

public final class g0_2 implements material.ScaffoldDefaults {
    private g0_2() {
    }

    /** IconButton; bit 2 of defaults means enabled = true. It takes its icon's description. */
    public static void c(kotlin.jvm.functions.Function0 onClick, S.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            kotlin.jvm.functions.Function2 content, p_2 composer, int changed, int defaults) {
        Node button = button(composer, "iconButton", onClick, (defaults & 4) != 0 || enabled);
        content.invoke(composer, 0);
        lift(button);
        composer.q(true);
    }

    /** TextButton: R8 dropped its defaults, so the enabled argument carries nothing. */
    public static void e(kotlin.jvm.functions.Function0 onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, kotlin.jvm.functions.Function3 content, p_2 composer, int changed) {
        Node button = button(composer, "button", onClick, true);
        content.invoke(r.O_2.a, composer, 0);
        lift(button);
        composer.q(true);
    }

    public static Node button(p_2 composer, String kind, Object onClick, boolean enabled) {
        Node button = composer.node(kind);
        button.clickable = true;
        button.onClick = onClick;
        button.enabled = enabled;
        return button;
    }

    /** A button showing one text or icon is printed as one line. */
    public static void lift(Node button) {
        if (button.children.size() == 1 && button.children.get(0).children.isEmpty()) {
            Node only = button.children.remove(0);
            button.text = only.text;
            button.desc = only.desc;
        }
    }
}
