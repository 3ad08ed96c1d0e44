// Stand-in for the R8-merged W0.b_2: EmojiCompat's MetadataRepo (its okhttp3.Request.Builder part
// is called under its real name now); the Typeface constructor is the metadata repo, with no
// behaviour here.
package W0;

import android.graphics.Typeface;

public final class b_2 {

    public b_2(Typeface typeface, Object metadataList) {
    }
}
