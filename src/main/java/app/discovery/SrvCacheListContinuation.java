package app.discovery;

import java.util.List;

public final class SrvCacheListContinuation extends P1.c_2 {
    public final VpnConnector dao;
    public Object field;
    public VpnConnector savedConnector;
    public List messageList;
    public int label;

    public SrvCacheListContinuation(VpnConnector dao, P1.c_2 completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        // The resumed value is kept in field, and the sign bit flags the resume, before connect is
        // re-entered with null.
        this.label |= Integer.MIN_VALUE;
        return dao.connect(null, this);
    }
}
