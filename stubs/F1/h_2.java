// Stand-in for dagger.hilt.android.internal.managers.ServiceComponentManager under its R8 name: c() builds and caches the service's component.
package F1;

import android.app.Application;
import android.app.Service;

public final class h_2 implements H1.b_2 {
    private final Service service;
    private Object component;

    public h_2(Service service) {
        this.service = service;
    }

    @Override
    public Object c() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof H1.b_2)) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                        + application.getClass());
            }
            component = ((g_2) H2.d_2.K(application, g_2.class)).serviceComponent(service);
        }
        return component;
    }
}
