// Stand-in for kotlin.text.HexExtensionsKt under its R8 name; a is the byte-to-lower-case-hex
// table (first char in the high byte, second in the low byte).
package f2;

import kotlin.text.HexExtensionsKt;

public final class d_2 {
    public static final int[] a = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS();

    private d_2() {
    }
}
