// Stand-in for the field updaters of kotlinx.coroutines.JobSupport under its R8 name: a reads a
// job's state, b its parent handle.
package i2;

import kotlinx.coroutines.JobSupport;

public final class i0_2 {
    public static final Field a = job -> ((JobSupport) job).getState$kotlinx_coroutines_core();
    public static final Field b = job -> ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();

    private i0_2() {
    }

    public interface Field {
        Object get(Object job);
    }
}
