/*
 * Holds a StatusViewModel and a result between calls. s stores the value it receives, sets the top
 * bit of stateBits and calls updateSessionCount, passing itself.
 */
package app.connect.state;

public final class ExitContinuation extends P1.c_2 {
    public StatusViewModel source;
    public Object result;
    public int stateBits;
    public final StatusViewModel this$0;

    public ExitContinuation(StatusViewModel value, P1.c_2 completion) {
        super(completion);
        this.this$0 = value;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.updateSessionCount(this);
    }
}
