// Stand-in for FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its R8 name (compile only): a the context, d the lock, f the executor, h the callback; a(callback) loads, b cleans up, c fetches the font.
package i1;

public class s_2 {
    public android.content.Context a;
    public final Object d = new Object();
    public Object f;
    public i_2 h;

    public void a(Object callback) {
        h = (i_2) callback;
    }

    public void b() {
    }

    public Font c() {
        return new Font();
    }

    /** FontsContractCompat.FontInfo: a its uri, e the result status */
    public static final class Font {
        public android.net.Uri a;
        public int e = 1;
    }
}
