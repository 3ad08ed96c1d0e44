package app.diagnostics;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** The identity key's action: copies the public key to the clipboard, with a haptic tick. */
public final class ResultUtil implements W1.a_2 {
    public final Context context;
    public final String key;
    public final g0.a_2 haptic;

    public ResultUtil(Context context, String key, g0.a_2 haptic) {
        this.context = context;
        this.key = key;
        this.haptic = haptic;
    }

    @Override
    public final Object a() {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Public key", this.key));
        // 0 is HapticFeedbackType.LongPress, as the other copy-like actions use.
        ((g0.b_2) this.haptic).a(0);
        return Unit.INSTANCE;
    }
}
