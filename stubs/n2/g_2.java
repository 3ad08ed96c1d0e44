// Stand-in for kotlinx.coroutines.internal.LimitedDispatcher under its R8 name: d is the
// dispatcher it runs on, H takes the next queued task (null when none).
package n2;

public abstract class g_2 extends i2.w_2 {
    public i2.w_2 d;

    public abstract Runnable H();
}
