// Stand-in for a focus-target modifier node type under its R8 name (compile only).
package q0;

public interface m0_2 {
    boolean f0();
}
