// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name.
package J1;

import kotlin.NoWhenBranchMatchedException;

public final class f_2 extends NoWhenBranchMatchedException {
    public f_2() {
        super();
    }
}
