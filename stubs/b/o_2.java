// Stand-in for androidx.activity.ComponentActivity under its R8 name: lifecycle, view-model store, context-aware helper, activity-result registry (l = registerForActivityResult), t = lazy default view-model factory, e() = default creation extras.
package b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.n_2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Unlike the library activity, this stub keeps no saved state and keeps results only in memory,
 * and its registry is not tied to the lifecycle. It retains the view-model store itself across
 * configuration changes.
 */
public class o_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /** Read (and ignored) by the back-invoker lambda in app/vpn/PipelineTask. */
    public static int w;

    /** The activity's lifecycle. */
    public final LifecycleRegistry a_3 = new LifecycleRegistry(this);
    /** Context-aware helper: its listeners run at the start of onCreate. */
    public final d.a_2 b_3 = new d.a_2();
    /** The default view-model factory: creates view models through their no-argument constructor. */
    public final Lazy t = LazyKt.lazy(() -> new P_2() {
        // Unlike the library's default factory, this one builds only through a no-argument
        // constructor, so view models that need an application or a SavedStateHandle fail with a
        // RuntimeException.
        @Override
        public ViewModel create(Class modelClass, n1.b_2 extras) {
            try {
                java.lang.reflect.Constructor c = modelClass.getDeclaredConstructor();
                c.setAccessible(true);
                return (ViewModel) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    });

    private ViewModelStore viewModelStore;
    private final Map<Integer, Object[]> resultRegistry = new HashMap<>();
    /**
     * Request codes count up by one from this value, whereas the library's registry picks random
     * codes.
     */
    private int nextRequestCode = 0x10000;

    public o_2() {
        super();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return a_3;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Keeps the view models across a configuration change. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    /** getDefaultViewModelProviderFactory */
    public P_2 d() {
        return (P_2) t.getValue();
    }

    /** getDefaultViewModelCreationExtras */
    public n1.b_2 e() {
        // Keys are plain strings here, and no owner entries are added, unlike the library's typed
        // CreationExtras keys.
        n1.b_2 extras = new n1.b_2();
        Application application = getApplication();
        if (application != null) {
            extras.map.put("application", application);
        }
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.map.put("default_args", intent.getExtras());
        }
        return extras;
    }

    /** registerForActivityResult(contract, callback) */
    public final F0.p_2 l(f.a_2 contract, ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        resultRegistry.put(requestCode, new Object[] {contract, callback});
        return new F0.p_2(this, requestCode, contract);
    }

    /** What a launcher does: a known result comes back at once (posted), else the contract starts the request. */
    public final void launchForResult(int requestCode, f.a_2 contract, Object input) {
        Object result = contract.getSynchronousResult(this, input);
        if (result != null) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(requestCode, result));
            return;
        }
        contract.launch(this, requestCode, input);
    }

    private boolean deliver(int requestCode, Object result) {
        Object[] entry = resultRegistry.get(requestCode);
        if (entry == null) {
            return false;
        }
        ((ActivityResultCallback) entry[1]).onActivityResult(result);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = resultRegistry.get(requestCode);
        if (entry == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        deliver(requestCode, ((f.a_2) entry[0]).parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] entry = resultRegistry.get(requestCode);
        if (entry == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Intent data = new Intent()
                .putExtra(f.a_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(f.a_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        deliver(requestCode, ((f.a_2) entry[0]).parseResult(Activity.RESULT_OK, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b_3.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        b_3.clearAvailableContext();
        if (!isChangingConfigurations()) {
            getViewModelStore().clear();
        }
    }

    /** The back press the dispatcher falls back to when no callback handles it. */
    public static void h(o_2 activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** Moves the lifecycle as ReportFragment does: up after each step, down before it. */
    private final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityPostCreated(Activity a, Bundle b) { a_3.d(n_2.ON_CREATE); }
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityPostStarted(Activity a) { a_3.d(n_2.ON_START); }
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPostResumed(Activity a) { a_3.d(n_2.ON_RESUME); }
        @Override public void onActivityPrePaused(Activity a) { a_3.d(n_2.ON_PAUSE); }
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityPreStopped(Activity a) { a_3.d(n_2.ON_STOP); }
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityPreDestroyed(Activity a) { a_3.d(n_2.ON_DESTROY); }
        @Override public void onActivityDestroyed(Activity a) {}
    }
}
