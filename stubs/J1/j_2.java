// Stand-in for kotlin.Pair under its R8 name: a is first, b is second.
package J1;

import java.io.Serializable;

public final class j_2 implements Serializable {
    public final Object a;
    public final Object b;

    public j_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
