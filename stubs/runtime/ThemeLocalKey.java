// Stand-in for androidx.compose.runtime.CompositionLocal under its readable name (G.X0_2 implements it).
package runtime;

public interface ThemeLocalKey {
}
