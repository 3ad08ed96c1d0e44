// Stand-in for androidx.compose.ui.text.MultiParagraph under its R8 name (compile only); d is its width.
package z0;

public class l_2 {
    public float d;

    public int c(float y) {
        return 0;
    }

    public float d(int line) {
        return 0f;
    }

    public float b(int line) {
        return 0f;
    }

    public long f(Y.d_2 rect, int granularity, A2.a_2 inclusion) {
        return E_2.b;
    }
}
