// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.create; IT DOES NOT ENCRYPT.
// R8 name u1.e_2. Values are stored in plain SharedPreferences, one file per master-key alias
// (the original file name is not in the tree).
package u1;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {

    private e_2() {
    }

    public static SharedPreferences a(Context context, g_2.MasterKey masterKey) {
        return context.getSharedPreferences("secure_prefs_" + masterKey.alias, Context.MODE_PRIVATE);
    }
}
