/*
 * Joins i2.A with the w_2 operations, and s_2 implements it.
 */
package k2;

import i2.A;

public interface t_2 extends A, w_2 {}
