// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its R8 name.
package n2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class r_2 extends ScopeCoroutine<Object> {
    public r_2(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }
}
