// Stand-in for androidx.core.os.HandlerCompat under its R8 name (a = createAsync).
package s1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
