// Stand-in for kotlinx.coroutines.JobCancellationException under its R8 name.
package i2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Unlike kotlinx, the stack trace is always filled and toString leaves out the job.
 */
public final class c0_2 extends CancellationException {
    public final transient Job job;

    public c0_2(String message, Throwable cause, Job job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
