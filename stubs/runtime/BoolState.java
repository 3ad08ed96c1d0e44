// Stand-in for androidx.compose.runtime.MutableState under its readable name (G.c0_2 extends it).
package runtime;

public interface BoolState extends StateFlow {
    void setValue(Object value);
}
