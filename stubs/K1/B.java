// Stand-in for an R8-merged class; K is kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted.
package K1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class B {
    private B() {
    }

    /** intercepted */
    public static N1.d_2 K(N1.d_2 continuation) {
        return (N1.d_2) N1.d_2.adapt(IntrinsicsKt.intercepted((Continuation) continuation));
    }

    /** FontRequestEmojiCompatConfig's DefaultEmojiCompatConfig.create: no font provider here */
    public static i1.t_2 x(android.content.Context context) {
        return null;
    }

    /** TypefaceCompatUtil.mmap: no font file here */
    public static java.nio.ByteBuffer O(android.content.Context context, android.net.Uri uri) {
        return null;
    }

    /** androidx.compose.ui.geometry.Size(width, height), packed */
    public static long h(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
