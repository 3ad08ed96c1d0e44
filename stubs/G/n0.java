// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its R8 name: one
// provided value on top of the map it extends.
package G;

public final class n0 implements runtime.LocalMap {
    private final n0 parent;
    private final X0_2 key;
    private final Object value;

    public n0(n0 parent, X0_2 key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    public Object get(X0_2 local) {
        for (n0 m = this; m != null; m = m.parent) {
            if (m.key == local) {
                return m.value;
            }
        }
        return local.defaultValue();
    }
}
