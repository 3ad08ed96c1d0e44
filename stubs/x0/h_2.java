// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its R8 name (compile only).
package x0;

public class h_2 implements Iterable<java.util.Map.Entry<Object, Object>> {
    public final java.util.LinkedHashMap<Object, Object> a = new java.util.LinkedHashMap<>();

    @Override
    public java.util.Iterator<java.util.Map.Entry<Object, Object>> iterator() {
        return a.entrySet().iterator();
    }
}
