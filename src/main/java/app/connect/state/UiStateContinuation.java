/*
 * Keeps a result between calls to its collector. s records its argument, sets the top bit of
 * stateBits and calls the collector's a method with null and itself.
 */
package app.connect.state;

public final class UiStateContinuation extends P1.c_2 {
    public Object result;
    public int stateBits;
    public final C.h_2 this$0;

    public UiStateContinuation(C.h_2 collector, N1.d_2 completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
