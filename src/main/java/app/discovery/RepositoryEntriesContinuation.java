/*
 * Resumption object for repository.fetchEntries: s saves the result and ORs Integer.MIN_VALUE into
 * label so its lower bits survive. It then calls fetchEntries again with a null first argument and
 * itself.
 */
package app.discovery;

import ru.zenleren.android.repository.DiscoveryRepository;

public final class RepositoryEntriesContinuation extends P1.c_2 {
    public Object savedObject;
    public Object savedValue;
    public String savedName;
    public Object result;
    public int label;
    public final DiscoveryRepository repository;

    public RepositoryEntriesContinuation(DiscoveryRepository repository, P1.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return repository.fetchEntries(null, this);
    }
}
