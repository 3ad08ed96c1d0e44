/*
 * Declares D, a, c, iterator and u, and s_2 implements each one by delegating to d.
 */
package k2;

import java.util.concurrent.CancellationException;

public interface v_2 {
    Object D(P1.i_2 continuation);

    Object a(m2.t_2 continuation);

    void c(CancellationException cause);

    c_2 iterator();

    Object u();
}
