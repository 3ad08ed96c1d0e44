// Stand-in for androidx.security.crypto.MasterKey.Builder under its R8 name.
// b = setKeyScheme(AES256_GCM), d = a builder flag, a = build. It creates and holds no key: no
// registry serves security-crypto, and u1.e_2 stores in plain SharedPreferences.
package u1;

import android.content.Context;

public final class g_2 {
    public final Context context;
    public final String alias;
    public boolean d;

    public g_2(Context context, String alias) {
        this.context = context;
        this.alias = alias;
    }

    /** The key scheme is AES256_GCM; nothing here depends on it. */
    public final void b() {
    }

    public final MasterKey a() {
        return new MasterKey(alias);
    }

    /** What build() returns: only the alias, which names the store u1.e_2 opens. */
    public static final class MasterKey {
        public final String alias;

        MasterKey(String alias) {
            this.alias = alias;
        }
    }
}
