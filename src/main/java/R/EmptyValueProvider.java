package R;

import kotlin.jvm.internal.Lambda;

/**
 * Its a() always returns null; EMPTY is the shared zero-arity instance.
 */
public final class EmptyValueProvider extends Lambda implements W1.a_2 {
    public final static EmptyValueProvider EMPTY = new EmptyValueProvider(0);

    public EmptyValueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        return null;
    }
}
