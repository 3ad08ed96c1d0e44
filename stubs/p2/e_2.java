// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its R8
// name. It dispatches on the real Dispatchers.Default.
package p2;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends d_2 {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
