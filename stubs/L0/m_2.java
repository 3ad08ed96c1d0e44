// Stand-in for androidx.compose.ui.unit.TextUnit under its R8 name: b the type bits, c the value.
package L0;

public final class m_2 {
    private m_2() {
    }

    public static long b(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
