/*
 * Resumes DiagnosticsReport.writeReportZip: s stores the result in field, sets the sign bit of
 * label so 2 becomes Integer.MIN_VALUE + 2, and calls writeReportZip with itself.
 */
package app.discovery;

import java.io.File;

public final class SrvCacheWriteContinuation extends P1.c_2 {
    public final DiagnosticsReport store;
    public DiagnosticsReport savedReport;
    public Object field;
    public int label;
    public File reportFile;

    public SrvCacheWriteContinuation(DiagnosticsReport store, P1.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        this.label |= Integer.MIN_VALUE;
        return store.writeReportZip(this);
    }
}
