// Stand-in for foundation text Selection.AnchorInfo under its R8 name (compile only: text is never selected).
package z;

public final class m_2 {
    public final int b;
    public final long c;

    public m_2(Object direction, int offset, long selectableId) {
        this.b = offset;
        this.c = selectableId;
    }
}
