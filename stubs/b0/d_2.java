// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its R8 name: d size, n drawLine, L drawCircle (nothing is drawn).
package b0;

public interface d_2 {
    long d();

    void n(long color, long start, long end, float strokeWidth, int cap, float alpha, Object pathEffect, int defaults);

    static void L(float radius, int defaults, long color, long center, d_2 scope) {
    }
}
