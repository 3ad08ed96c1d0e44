/*
 * Holds the state for one pass of owner.runLoop: s stores the resume value, sets the sign bit of
 * label and re-enters runLoop with this object.
 */
package app.vpn;

public final class SuspendContinuation extends P1.c_2 {
    public final SemanticsHost owner;
    public k2.c_2 result;
    public SemanticsHost host;
    public Object resumeValue;
    public int label;

    public SuspendContinuation(SemanticsHost owner, P1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.resumeValue = result;
        int i = this.label;
        this.label = Integer.MIN_VALUE | i;
        return this.owner.runLoop(this);
    }
}
