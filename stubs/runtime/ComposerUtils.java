// Stand-in for the runtime's updateChangedFlags under its readable name (G.d_2 implements it).
package runtime;

public interface ComposerUtils {
    static int updateChangedFlags(int flags) {
        return G.d_2.T(flags);
    }
}
