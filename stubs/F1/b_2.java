// Stand-in for Hilt's R8-merged ActivityComponentManager (activity; d = its retained manager) and ActivityRetainedComponentManager (view-model store owner c; d = context): c() builds and caches the component.
package F1;

import android.app.Activity;

import kotlin.jvm.internal.Reflection;

public final class b_2 implements H1.b_2 {
    public final b.o_2 c;
    public final Object d;
    private final Object lock = new Object();
    private volatile Object component;

    /** ActivityComponentManager(activity) */
    public b_2(b.o_2 activity) {
        this(activity, new b_2(activity, (Object) activity));
    }

    /** ActivityRetainedComponentManager(owner, context) when d is not a manager. */
    public b_2(b.o_2 activity, Object retainedManagerOrContext) {
        this.c = activity;
        this.d = retainedManagerOrContext;
    }

    @Override
    public Object c() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        if (d instanceof b_2) {
            Activity activity = c;
            if (!(activity.getApplication() instanceof H1.b_2)) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                        + activity.getApplication().getClass());
            }
            a_2 retained = (a_2) H2.d_2.K(d, a_2.class);
            return retained.activityComponent(activity);
        }
        d_2 viewModel = (d_2) new C2.e_2(c, new E1.c_2(d, 1)).e(Reflection.getOrCreateKotlinClass(d_2.class));
        return viewModel.b;
    }
}
