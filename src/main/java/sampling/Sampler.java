package sampling;

/** What PollingJob's loop calls once each interval. */
public interface Sampler {
    void sample();
}
