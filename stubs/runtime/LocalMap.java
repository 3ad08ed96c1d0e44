// Stand-in for androidx.compose.runtime.CompositionLocalMap under its readable name (G.n0 implements it).
package runtime;

public interface LocalMap {
}
