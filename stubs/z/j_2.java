// Stand-in for foundation text SelectionAdjustment's boundary function under its R8 name (compile only).
package z;

public interface j_2 {
    long a(F0.m_2 info, int offset);
}
