// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name: i is fold, w is get.
package N1;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i_2 extends CoroutineContext {

    /** fold */
    default Object i(Object initial, Function2 operation) {
        return fold(initial, operation);
    }

    /** get */
    default g_2 w(CoroutineContext.Key key) {
        return (g_2) get(key);
    }

    /** A context made by Kotlin code, seen as this type where the Java code casts to it. */
    static i_2 adapt(CoroutineContext context) {
        return context instanceof i_2 ? (i_2) context : new Adapter(context);
    }

    /** Hands every call on to the Kotlin context it wraps. */
    final class Adapter implements i_2, Serializable {
        private final CoroutineContext delegate;

        Adapter(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext.Element get(CoroutineContext.Key key) {
            return delegate.get(key);
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key key) {
            return delegate.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Adapter ? delegate.equals(((Adapter) other).delegate) : delegate.equals(other);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
