/*
 * Reports the time since startNanos to the listener, taking the value passed to invoke as the
 * current reading.
 */
package app.ui;

import kotlin.Unit;
import functions.ErrorListener;
import runtime.ElapsedListener;

public final class FrameTimeCallback implements ErrorListener {
    public final long startNanos;
    public final ElapsedListener listener;

    public FrameTimeCallback(long start, ElapsedListener l) {
        this.startNanos = start;
        this.listener = l;
    }

    @Override public final Object invoke(Object v) {
        long elapsed = ((Long) v).longValue() - this.startNanos;
        // Integer division truncates, so a difference of 2,500,000 reports 2.
        this.listener.onElapsed(elapsed / 1_000_000);
        return Unit.INSTANCE;
    }
}
