/*
 * Holds an iterator, the current string and the query between suspensions of the static
 * DiscoveryRepository.lookup. On resume, s stores the result, sets the top bit of label, so 3
 * becomes 0x80000003, and calls lookup with _this, null and itself.
 */
package app.discovery;

import java.util.Iterator;

import ru.zenleren.android.repository.DiscoveryRepository;

public final class RepositoryLookupContinuation extends P1.c_2 {
    public DiscoveryRepository repository;
    public String query;
    public Iterator iterator;
    public String current;
    public Object result;
    public int label;
    public final DiscoveryRepository _this;

    public RepositoryLookupContinuation(DiscoveryRepository _this, P1.c_2 completion) {
        super(completion);
        this._this = _this;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return DiscoveryRepository.lookup(
                _this, null, this
        );
    }
}
