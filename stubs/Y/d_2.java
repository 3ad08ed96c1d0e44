// Stand-in for androidx.compose.ui.geometry.Rect under its R8 name: a_3 left, b top, c right, d bottom; h translate.
package Y;

public final class d_2 {
    public final float a_3, b, c, d;

    public d_2(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d_2 h(long offset) {
        float x = c_2.d(offset), y = c_2.e(offset);
        return new d_2(a_3 + x, b + y, c + x, d + y);
    }
}
