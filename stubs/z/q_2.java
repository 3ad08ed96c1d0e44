// Stand-in for a selection lambda (current line) under its R8 name (compile only).
package z;

public final class q_2 implements W1.a_2 {
    public q_2(F0.m_2 info, int offset) {
    }

    @Override
    public Object a() {
        return 0;
    }
}
