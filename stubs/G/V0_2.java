// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name: nothing is drawn,
// so the commands are accepted and dropped; a is the node list.
package G;

import java.util.ArrayList;

public final class V0_2 extends runtime.PathBuilder {
    public final ArrayList a = nodes;

    public V0_2(int unused) {
        super(unused);
    }

    /** moveTo */
    public void i(float x, float y) {
    }

    /** lineTo */
    public void g(float x, float y) {
    }

    /** lineToRelative */
    public void h(float dx, float dy) {
    }

    /** curveTo */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    /** curveToRelative */
    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    /** reflectiveCurveToRelative */
    public void j(float dx1, float dy1, float dx2, float dy2) {
    }

    /** horizontalLineToRelative */
    public void f(float dx) {
    }

    /** verticalLineToRelative */
    public void m(float dy) {
    }

    /** close */
    public void c() {
    }
}
