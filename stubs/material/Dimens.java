// Stand-in for material3 TopAppBarDefaults under the readable name the code gives it (D.H1_2 implements it): elevation and surfaceColors are its height and colors.
package material;

public interface Dimens {
    float elevation = D.H1_2.a;

    static Object surfaceColors(long container, long title, long navigation, long actions, runtime.Composer composer, int changed) {
        return D.H1_2.a(container, title, navigation, actions, (G.p_2) composer, changed);
    }
}
