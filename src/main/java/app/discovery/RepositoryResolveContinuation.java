/*
 * Resumes the static DiscoveryRepository.resolve: s puts the result in field, sets the sign bit of
 * label and passes repository, null and itself back to resolve.
 */
package app.discovery;

import ru.zenleren.android.repository.DiscoveryRepository;

public final class RepositoryResolveContinuation extends P1.c_2 {
    public Object field;
    public int label;
    public final DiscoveryRepository repository;

    public RepositoryResolveContinuation(DiscoveryRepository repository, P1.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        this.label = label | Integer.MIN_VALUE;
        return DiscoveryRepository.resolve(
                repository, null, this
        );
    }
}
