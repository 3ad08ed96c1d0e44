// Stand-in for androidx.compose.runtime.Composer.Companion under its readable name (G.l_2 implements it); EMPTY and empty are Composer.Empty.
package runtime;

public interface ComposerKeys {
    Composer.Empty EMPTY = G.l_2.a, empty = G.l_2.a;
}
