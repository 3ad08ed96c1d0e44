/*
 * Implements every method of Z.s_2 by throwing UnsupportedOperationException, so the object can be
 * passed where an s_2 is needed, but any call on it fails at once. No method reads its arguments
 * or keeps any state.
 */
package drawing;

import Z.I_2;
import Z.h_2;
import Z.s_2;

public final class StubCanvas implements s_2 {
    /**
     * The throw comes before any argument is used, so a null image or paint still gives
     * UnsupportedOperationException rather than NullPointerException.
     */
    @Override public final void a(I_2 image, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void c(float radius, long center, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void d(float x, float y) { throw new UnsupportedOperationException(); }
    @Override public final void f(float left, float top, float right, float bottom, h_2 paint) { throw new UnsupportedOperationException(); }
    /**
     * clipOp is never checked; any int, in range or not, fails the same way.
     */
    @Override public final void g(float left, float top, float right, float bottom, int clipOp) { throw new UnsupportedOperationException(); }
    @Override public final void h(float x, float y) { throw new UnsupportedOperationException(); }
    @Override public final void i() { throw new UnsupportedOperationException(); }
    @Override public final void j(float left, float top, float right, float bottom, float startAngle, float sweepAngle, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void k(Z.g_2 path, long offset, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void l(float left, float top, float right, float bottom, float radiusX, float radiusY, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void m() { throw new UnsupportedOperationException(); }
    @Override public final void n() { throw new UnsupportedOperationException(); }
    @Override public final void o(long start, long end, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void p(Z.g_2 path, long left, long top, long right, long bottom, h_2 paint) { throw new UnsupportedOperationException(); }
    @Override public final void q() { throw new UnsupportedOperationException(); }
    @Override public final void r(I_2 image, int filterQuality) { throw new UnsupportedOperationException(); }
    /**
     * The transform array is never read, so its length, or even a null reference, makes no
     * difference.
     */
    @Override public final void s(float[] transform) { throw new UnsupportedOperationException(); }
    /**
     * None of these methods is a no-op, so even calls that take no arguments, such as t, throw.
     */
    @Override public final void t() { throw new UnsupportedOperationException(); }
}
