// Stand-in for the R8-merged W0.b_2: okhttp3.Request.Builder and EmojiCompat's MetadataRepo.
// Kind 7 is the request builder (q url, m header, c build); the Typeface constructor is the
// metadata repo, with no behaviour here.
package W0;

import android.graphics.Typeface;

import okhttp3.Request;

public final class b_2 extends Request.Builder {

    public b_2(int kind) {
    }

    public b_2(Typeface typeface, Object metadataList) {
    }

    public final void q(String url) {
        url(url);
    }

    public final void m(String name, String value) {
        header(name, value);
    }

    public final A0.s_2 c() {
        return new A0.s_2(build());
    }
}
