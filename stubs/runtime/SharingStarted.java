// Stand-in for the runtime's Composer.Empty type under its readable name (G.W_2 implements it).
package runtime;

public interface SharingStarted {
}
