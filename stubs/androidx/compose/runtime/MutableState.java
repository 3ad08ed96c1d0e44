// Stand-in for androidx.compose.runtime.MutableState (G.c0_2 extends it).
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
