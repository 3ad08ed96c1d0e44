// Stand-in for androidx.compose.runtime.State under its readable name (G.W0_2 extends it).
package runtime;

public interface StateFlow {
    Object getValue();
}
