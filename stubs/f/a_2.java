// Stand-in for the two androidx.activity.result.contract.ActivityResultContracts MainActivity uses, R8-merged: kind 0 RequestPermission (String -> Boolean), kind 1 StartActivityForResult (Intent -> ActivityResult).
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** The result known without launching (a permission already held), else null. */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 0 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    /** What the activity's result registry does on launch for this contract. */
    public void launch(Activity activity, int requestCode, Object input) {
        if (kind == 0) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind != 0) {
            return new ActivityResult(resultCode, intent);
        }
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grants != null) {
            for (int grant : grants) {
                if (grant == PackageManager.PERMISSION_GRANTED) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
