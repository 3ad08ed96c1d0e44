// Stand-in for kotlinx.coroutines.Job.Key under its R8 name; b is the key.
package i2;

import kotlin.coroutines.CoroutineContext;

public final class x_2 {
    public static final CoroutineContext.Key b = kotlinx.coroutines.Job.Key;

    private x_2() {
    }
}
