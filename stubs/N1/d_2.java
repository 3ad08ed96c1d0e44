// Stand-in for kotlin.coroutines.Continuation under its R8 name.
package N1;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    /** A continuation made by Kotlin code, seen as this type where the Java code casts to it. */
    static Object adapt(Object value) {
        if (value instanceof Continuation && !(value instanceof d_2)) {
            return new Adapter((Continuation) value);
        }
        return value;
    }

    /** Hands every call on to the Kotlin continuation it wraps. */
    final class Adapter implements d_2, Serializable {
        private final transient Continuation delegate;

        Adapter(Continuation delegate) {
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
