/*
 * Resumes PreferenceCollector.emit: s saves the result in field, sets the sign bit of label while
 * keeping its low bits, and calls emit with null and itself.
 */
package app.discovery;

public final class ServiceContinuation1 extends P1.c_2 {
    public Object field;
    public int label;
    public final PreferenceCollector repository;

    public ServiceContinuation1(PreferenceCollector repository, N1.d_2 completion) {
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
