/*
 * Resumes DiscoveryRepository.fetchAll: s keeps the incoming result in field and ORs
 * Integer.MIN_VALUE into label, so 1 becomes 0x80000001, then passes itself back to fetchAll.
 */
package app.discovery;

import ru.zenleren.android.repository.DiscoveryRepository;

public final class RepositoryCallContinuation extends P1.c_2 {
    public DiscoveryRepository savedRepository;
    public Object field;
    public int label;
    public final DiscoveryRepository repository;

    public RepositoryCallContinuation(DiscoveryRepository repository, P1.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        this.label = label | Integer.MIN_VALUE;
        return repository.fetchAll(this);
    }
}
