// Stand-in for kotlin.collections.ArraysKt under its R8 name.
package K1;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** copyOfRange */
    public static byte[] c0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** getOrNull */
    public static Object h0(Object[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
