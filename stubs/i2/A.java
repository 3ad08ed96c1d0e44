// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name.
package i2;

import kotlinx.coroutines.CoroutineScope;

public interface A extends CoroutineScope {

    /**
     * A scope made by kotlinx (the receiver of a launched block, withContext's scope), seen as this
     * type where the Java code casts to it. It shares the scope's context, so children and
     * cancellation are the same.
     */
    static Object adapt(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof A)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (A) scope::getCoroutineContext;
        }
        return value;
    }
}
