// Stand-in for R8-merged classes holding one Context in a: Hilt's ApplicationContextModule and emoji2's FontRequestMetadataLoader (mqtt/ClientTask default kind reads loader.a).
package G1;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
