// Stand-in for material3 IconKt under its R8 name: a is Icon, recorded by its content description.
package D;

import G.p_2;

public final class b0_2 implements material.ButtonDefaults {
    private b0_2() {
    }

    public static void a(f0.e_2 icon, String contentDescription, S.o_2 modifier, long tint, p_2 composer, int changed, int defaults) {
        if (contentDescription != null) {
            composer.node("icon").mod(modifier).desc = contentDescription;
            composer.q(true);
        }
    }
}
