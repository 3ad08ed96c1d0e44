/*
 * Resumption object for DiagnosticsReport.buildReport: s stores the result, ORs Integer.MIN_VALUE
 * into label and calls buildReport again with itself.
 */
package app.discovery;

public final class SrvCacheReadContinuation extends P1.c_2 {
    public final DiagnosticsReport store;
    public Object field;
    public DiagnosticsReport savedReport;
    public String savedText;
    public int label;

    public SrvCacheReadContinuation(DiagnosticsReport store, P1.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        this.label |= Integer.MIN_VALUE;
        return store.buildReport(this);
    }
}
