// Stand-in for R8-merged helpers: q = ViewTreeSavedStateRegistryOwner.get (savedstate), w = throw NoSuchElementException (androidx.collection).
package j3;

import android.view.View;

import java.util.NoSuchElementException;

import ru.zenleren.android.app.R;

public final class d_2 {
    private d_2() {
    }

    public static Object q(View view) {
        return androidx.lifecycle.I_2.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static <T> T w(String message) {
        throw new NoSuchElementException(message);
    }
}
