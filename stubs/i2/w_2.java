// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its R8 name: F is isDispatchNeeded,
// D is dispatch.
package i2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class w_2 extends CoroutineDispatcher {

    public final boolean F(CoroutineContext context) {
        return isDispatchNeeded(context);
    }

    public final void D(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }
}
