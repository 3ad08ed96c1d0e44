/*
 * Carries the repository, the query, an error, an iterator and the current string across
 * suspensions of DiscoveryRepository.resolveDns. On resume, s stores the result, sets the sign bit
 * of label and calls resolveDns with null and itself.
 */
package app.discovery;

import java.util.Iterator;

import ru.zenleren.android.repository.DiscoveryRepository;

public final class RepositoryDnsContinuation extends P1.c_2 {
    public DiscoveryRepository repository;
    public String query;
    public Throwable error;
    public Iterator iterator;
    public String current;
    public Object result;
    public int label;
    public final DiscoveryRepository _this;

    public RepositoryDnsContinuation(DiscoveryRepository _this, P1.c_2 completion) {
        super(completion);
        this._this = _this;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return _this.resolveDns(null, this);
    }
}
