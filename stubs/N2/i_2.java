// Stand-in for okio.Buffer under its R8 name.
// G writeByte, H writeHexadecimalUnsignedLong, x readUtf8.
package N2;

import okio.Buffer;

public final class i_2 {
    private final Buffer buffer = new Buffer();

    public final void G(int b) {
        buffer.writeByte(b);
    }

    public final void H(long v) {
        buffer.writeHexadecimalUnsignedLong(v);
    }

    public final String x() {
        return buffer.readUtf8();
    }
}
