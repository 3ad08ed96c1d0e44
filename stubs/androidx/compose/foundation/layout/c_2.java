// Stand-in for SizeKt under its R8 name: a fillMaxWidth, b fillMaxSize; sizes are ignored.
package androidx.compose.foundation.layout;

import S.o_2;

public final class c_2 {
    public static final FillElement a = new FillElement(), b = new FillElement();

    private c_2() {
    }

    /** height */
    public static o_2 b(o_2 modifier, float height) {
        return modifier;
    }

    /** heightIn */
    public static o_2 d(o_2 modifier, float min, float max, int defaults) {
        return modifier;
    }

    /** size */
    public static o_2 g(o_2 modifier, float size) {
        return modifier;
    }

    /** width */
    public static o_2 j(o_2 modifier, float width) {
        return modifier;
    }

    /** widthIn(max) */
    public static o_2 k(o_2 modifier, float max) {
        return modifier;
    }
}
