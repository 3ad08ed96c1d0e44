// Stand-in for a selection lambda (boundary selection) under its R8 name (compile only).
package z;

public final class p_2 implements W1.a_2 {
    public p_2(F0.m_2 info, int offset, int otherOffset, X.u_2 layout, kotlin.Lazy currentLine) {
    }

    @Override
    public Object a() {
        return null;
    }
}
