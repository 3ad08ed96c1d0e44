/*
 * Builds the generated component holder once, through double-checked locking in c(). On the first
 * onCreate it casts what the holder provides to reach the component and fills the service's
 * preference and identity fields before the platform's onCreate runs.
 */
package app.vpn3;

import android.net.VpnService;

import app.di.ComponentWrapper;
import app.storage.PrefsStore;
import app.storage.IdentityStore;
import ru.zenleren.android.vpn.VertexVpnService;

/**
 * Base of {@link VertexVpnService} that lazily creates the generated service component and injects
 * the service's dependencies (preferences, identity) on the first {@link #onCreate()}.
 */
public abstract class InjectableVpnService extends VpnService implements H1.b_2 {
    /**
     * Volatile, so the unlocked first read in c() sees a fully built holder.
     */
    public volatile F1.h_2 componentInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        F1.h_2 local = componentInstance;
        if (local == null) {
            synchronized (componentLock) {
                // Re-read inside the lock so that two threads racing past the first check create
                // only one holder.
                local = componentInstance;
                if (local == null) {
                    componentInstance = local = new F1.h_2(this);
                }
            }
        }
        return local.c();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one pass per instance. The casts assume this object is a
        // VertexVpnService and throw otherwise.
        if (!injected) {
            injected = true;
            VpnInjectionEntryPoint entryPoint = (VpnInjectionEntryPoint) c();
            ((VertexVpnService) this).dependency =
                    (PrefsStore) ((ComponentWrapper) entryPoint).component.resourcesProvider.get();
            ((VertexVpnService) this).identityStore =
                    (IdentityStore) ((ComponentWrapper) entryPoint).component.keyValueStorage.get();
        }
        // The fields are injected before super.onCreate, so they are already set when the platform
        // setup runs.
        super.onCreate();
    }
}
