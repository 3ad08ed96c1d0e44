// Stand-in for foundation TextDragObserver under its R8 name (compile only).
package v;

public interface b0_2 {
}
