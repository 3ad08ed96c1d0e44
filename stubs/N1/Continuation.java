// Stand-in for kotlin.coroutines.Continuation under a half-readable name: an N1.d_2.
package N1;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends d_2 {

    /** A continuation of another type, seen as this type. */
    static Continuation adapt(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Adapter(continuation);
    }

    /** Hands every call on to the continuation it wraps. */
    final class Adapter implements Continuation, Serializable {
        private final transient kotlin.coroutines.Continuation delegate;

        Adapter(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
