// Stand-in for androidx.compose.runtime.Updater under its readable name (G.d_2 implements it); set is G.d_2.P.
package runtime;

public interface Updater {
    static void set(Composer composer, Object setter, Object value) {
        G.d_2.P((G.p_2) composer, (q0.h_2) setter, value);
    }
}
