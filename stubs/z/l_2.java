// Stand-in for foundation OffsetProvider under its R8 name (compile only).
package z;

public interface l_2 {
}
