/*
 * Declares j, n and v, and s_2 implements each one by delegating to d.
 */
package k2;

public interface w_2 {
    boolean j(Throwable cause);

    Object n(N1.d_2 continuation, Object element);

    Object v(Object element);
}
