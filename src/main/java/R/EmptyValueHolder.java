package R;

import G.X0_2;

/**
 * Builds emptyProvider once, at class load, around the shared EMPTY provider.
 */
public abstract class EmptyValueHolder {

    public static final X0_2 emptyProvider;

    static {
        EmptyValueProvider emptyValue = EmptyValueProvider.EMPTY;
        emptyProvider = new X0_2(emptyValue);
    }
}
