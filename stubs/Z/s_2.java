// Stand-in for androidx.compose.ui.graphics.Canvas under its R8 name (nothing is drawn).
package Z;

public interface s_2 extends androidx.compose.ui.graphics.Canvas {
    void a(I_2 image, h_2 paint);

    void c(float radius, long center, h_2 paint);

    void d(float x, float y);

    void f(float left, float top, float right, float bottom, h_2 paint);

    void g(float left, float top, float right, float bottom, int clipOp);

    void h(float x, float y);

    void i();

    void j(float left, float top, float right, float bottom, float startAngle, float sweepAngle, h_2 paint);

    void k(g_2 path, long offset, h_2 paint);

    void l(float left, float top, float right, float bottom, float radiusX, float radiusY, h_2 paint);

    void m();

    void n();

    void o(long start, long end, h_2 paint);

    void p(g_2 path, long left, long top, long right, long bottom, h_2 paint);

    void q();

    void r(I_2 image, int filterQuality);

    void s(float[] transform);

    void t();
}
