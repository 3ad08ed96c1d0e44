// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its R8 name; the default
// comes from the factory when nothing provides a value (CompositionLocalKt provides one).
package G;

public class X0_2 implements runtime.ThemeLocalKey {
    private final W1.a_2 defaultFactory;
    private Object defaultValue;
    private boolean made;

    public X0_2(W1.a_2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** ProvidedValue */
    public static final class Provided {
        public final X0_2 local;
        public final Object value;

        Provided(X0_2 local, Object value) {
            this.local = local;
            this.value = value;
        }
    }

    synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : defaultFactory.a();
            made = true;
        }
        return defaultValue;
    }
}
