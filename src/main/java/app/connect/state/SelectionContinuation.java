/*
 * Keeps a StatusViewModel, broker and exit lists and a result between calls. s records its
 * argument, sets the top bit of stateBits (1 becomes -2147483647) and re-enters ensureValidNode,
 * passing itself.
 */
package app.connect.state;

import java.util.List;

public final class SelectionContinuation extends P1.c_2 {
    public StatusViewModel source;
    public List brokers;
    public List exits;
    public Object result;
    public int stateBits;
    public final StatusViewModel this$0;

    public SelectionContinuation(StatusViewModel value, P1.c_2 completion) {
        super(completion);
        this.this$0 = value;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.ensureValidNode(this);
    }
}
