// Stand-in for androidx.compose.runtime.State (G.W0_2 extends it).
package androidx.compose.runtime;

public interface State {
    Object getValue();
}
