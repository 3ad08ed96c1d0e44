// Stand-in for ComposeUiNode's setter lambda type under its readable name (q0.h_2 implements it).
package node;

public interface HashSetter {
}
