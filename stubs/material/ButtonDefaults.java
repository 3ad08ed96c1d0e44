// Stand-in for material3 IconKt under the readable name the code gives it (D.b0_2 implements it): iconButton is Icon.
package material;

public interface ButtonDefaults {
    static void iconButton(vector.ImageVector icon, String contentDescription, Object modifier, long tint, runtime.Composer composer,
            int changed, int defaults) {
        D.b0_2.a((f0.e_2) icon, contentDescription, (S.o_2) modifier, tint, (G.p_2) composer, changed, defaults);
    }
}
