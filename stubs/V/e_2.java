// Stand-in for a pointer-input modifier node type under its R8 name (compile only).
package V;

public interface e_2 {
}
