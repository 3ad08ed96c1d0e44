// Stand-in for kotlin's lazy implementation (SynchronizedLazyImpl) under its R8 name; it hands
// every call on to the real Lazy it wraps.
package J1;

import java.io.Serializable;

public final class o_2 implements g_2, Serializable {
    private final kotlin.Lazy delegate;

    o_2(kotlin.Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
