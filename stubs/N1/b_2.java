// Stand-in for the fold operation of kotlin's CoroutineContext.plus under its R8 name; d is the
// instance. It adds one element to the accumulated context, keeping the interceptor last; the
// result is an N1.i_2, as the Java callers cast it.
package N1;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public static final b_2 d = new b_2();

    private b_2() {
    }

    @Override
    public Object invoke(Object acc, Object item) {
        return i_2.adapt(plus((CoroutineContext) acc, (CoroutineContext.Element) item));
    }

    private static CoroutineContext plus(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext removed = acc.minusKey(element.getKey());
        if (removed == EmptyCoroutineContext.INSTANCE || removed == j_2.a) {
            return element;
        }
        ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            return new CombinedContext(removed, element);
        }
        CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
        if (left == EmptyCoroutineContext.INSTANCE || left == j_2.a) {
            return new CombinedContext(element, interceptor);
        }
        return new CombinedContext(new CombinedContext(left, element), interceptor);
    }
}
