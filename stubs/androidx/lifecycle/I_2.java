// Stand-in for R8-merged lifecycle helpers: i = ViewModel.viewModelScope, f/j = ViewTreeLifecycleOwner get/set, g = ViewTreeViewModelStoreOwner get.
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ru.zenleren.android.app.R;

public final class I_2 {
    private static final String SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
    /** The lifecycle owners set on views (no resource id exists for them in this build). */
    private static final Map<View, LifecycleOwner> LIFECYCLE_OWNERS = new WeakHashMap<>();

    private I_2() {
    }

    /** viewModelScope: one scope per view model (SupervisorJob + Main.immediate), cancelled on clear. */
    public static p1.a_2 i(ViewModel viewModel) {
        synchronized (viewModel) {
            p1.a_2 scope = (p1.a_2) viewModel.getCloseable(SCOPE_KEY);
            if (scope == null) {
                scope = new p1.a_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                viewModel.addCloseable(SCOPE_KEY, scope);
            }
            return scope;
        }
    }

    /** ViewTreeLifecycleOwner.get: the owner set on the view or its nearest ancestor. */
    public static LifecycleOwner f(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            LifecycleOwner owner;
            synchronized (LIFECYCLE_OWNERS) {
                owner = LIFECYCLE_OWNERS.get(v);
            }
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** ViewTreeLifecycleOwner.set */
    public static void j(View view, LifecycleOwner owner) {
        synchronized (LIFECYCLE_OWNERS) {
            LIFECYCLE_OWNERS.put(view, owner);
        }
    }

    /** ViewTreeViewModelStoreOwner.get */
    public static ViewModelStoreOwner g(View view) {
        return (ViewModelStoreOwner) findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /** The tag under key on the view or its nearest ancestor that has one. */
    public static Object findTag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
