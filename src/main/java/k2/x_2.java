/*
 * Holds one z0_2 waiter, and toString prints it inside WaiterEB(...).
 */
package k2;

import i2.z0_2;

public final class x_2 {
    public final z0_2 a;

    public x_2(z0_2 waiter) {
        this.a = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + a + ")";
    }
}
