// Stand-in for androidx.profileinstaller's delayed install runnable under its R8 name: no ART profile is written under this host, so it does nothing.
package s1;

import android.content.Context;

public final class f_2 implements Runnable {
    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
