// Stand-in for an R8-merged class; K is kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted; a/f/g hand on to the app's diagnostics sections.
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

    /** The diagnostics sections under the names their restart lambdas call: a battery, f log tail, g memory */
    public static void a(app.diagnostics.BatteryState battery, G.p_2 composer, int changed) {
        app.common.UiHelpers.batterySection(battery, composer, changed);
    }

    public static void f(String logTail, G.p_2 composer, int changed) {
        app.common.UiHelpers.logTailSection(logTail, composer, changed);
    }

    public static void g(app.diagnostics.MemoryState memory, G.p_2 composer, int changed) {
        app.common.UiHelpers.memorySection(memory, composer, changed);
    }

    /** androidx.compose.ui.geometry.Size(width, height), packed */
    public static long h(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
