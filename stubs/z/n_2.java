// Stand-in for foundation text Selection under its R8 name (compile only).
package z;

public final class n_2 {
    public n_2(m_2 start, m_2 end, boolean handlesCrossed) {
    }
}
