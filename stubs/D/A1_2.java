// Stand-in for material3 TextKt under its R8 name: b is Text, recorded as a text node.
package D;

import G.p_2;

public final class A1_2 implements material.CardDefaults {
    private A1_2() {
    }

    public static void b(String text, S.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, K0.g_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, z0.F_2 style, p_2 composer, int changed, int changed1, int defaults) {
        composer.node("text").mod(modifier).text = text;
        composer.q(true);
    }
}
