package app.connect.state;

import ru.zenleren.android.core.ipc.TunnelStats;

/**
 * Saved-state frame for StatusViewModel.recordTraffic. It keeps stats, the lock and a timestamp
 * across the suspension.
 */
public final class StatsContinuation extends P1.c_2 {
    public StatusViewModel source;
    public TunnelStats stats;
    public kotlinx.coroutines.sync.Mutex lock;
    public long timestamp;
    public Object result;
    public int stateBits;
    public final StatusViewModel this$0;

    public StatsContinuation(StatusViewModel value, N1.d_2 completion) {
        super(completion);
        this.this$0 = value;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit marks re-entry before handing control back to recordTraffic.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.recordTraffic(null, this);
    }
}
