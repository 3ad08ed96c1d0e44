/*
 * Resumes VpnConnector.connect: s puts the result in field, sets the top bit of label while
 * keeping its low bits, and calls connect with null and itself.
 */
package app.discovery;

import java.util.List;

public final class SrvCacheListContinuation extends P1.c_2 {
    public final VpnConnector connector;
    public Object field;
    public VpnConnector savedConnector;
    public List messageList;
    public int label;

    public SrvCacheListContinuation(VpnConnector connector, P1.c_2 completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        this.label |= Integer.MIN_VALUE;
        return connector.connect(null, this);
    }
}
