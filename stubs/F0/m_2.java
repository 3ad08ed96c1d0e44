// Stand-in for foundation text SelectableInfo under its R8 name (compile only): b/c raw start/end, d previous offset, e the layout result.
package F0;

public class m_2 {
    public int b, c, d;
    public Object e;

    public z.m_2 a(int offset) {
        return null;
    }
}
