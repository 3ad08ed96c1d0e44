// Stand-in for androidx.compose.ui.text.TextLayoutResult under its R8 name (compile only): b the multi-paragraph; the int methods answer line and offset queries.
package z0;

public class C_2 {
    public l_2 b;

    public int e(int offset) {
        return 0;
    }

    public int h(int line) {
        return 0;
    }

    public int d(int line, boolean visibleEnd) {
        return 0;
    }

    public Object i(int offset) {
        return null;
    }

    public Object a(int offset) {
        return null;
    }

    public long k(int offset) {
        return 0L;
    }
}
