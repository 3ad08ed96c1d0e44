/*
 * Resumption object for PreferenceCollector.emit: s saves the result, sets the top bit of label,
 * and calls emit with null as its first argument and itself.
 */
package app.discovery;

public final class ServiceContinuation6 extends P1.c_2 {
    public Object field;
    public int label;
    public final PreferenceCollector repository;

    public ServiceContinuation6(PreferenceCollector repository, N1.d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object result) {
        this.field = result;
        this.label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
