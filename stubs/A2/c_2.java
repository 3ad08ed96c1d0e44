// Stand-in for okhttp3.internal.Util under its R8 name.
// a EMPTY_BYTE_ARRAY, b checkDuration, r parseHexDigit.
package A2;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;

    private c_2() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static int r(char c) {
        return Util.parseHexDigit(c);
    }
}
