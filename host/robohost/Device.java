/*
 * Turns the service start and stop requests that Robolectric records into real service lifecycles,
 * hosts the app's quick-settings tile, and reads the notifications a user would see. Each drive()
 * call empties Robolectric's queues of started and stopped services. The services map, keyed by
 * class name, is the shared record of what runs: drive, stopAll and notifications all read it, so
 * a foreground notification shows only while its service is in the map. The tile is built on the
 * first tile(), tapTile() or tileInfo() call and then kept. Its proxied system side writes
 * tileOpened, which tapTile clears before each click and returns afterwards.
 */
package robohost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

/**
 * The parts of Android the app needs around its activity: it starts and stops the services the
 * app asks for (with the intent the app sent), binds the quick-settings tile, and shows the
 * notifications. Everything runs on the main thread.
 */
final class Device {
    private final Application app;
    private final ShadowApplication shadowApp;
    /** Running started services, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * Counts every onStartCommand across all services, not per service: the first start gets 1,
     * and a later start of any service gets 2.
     */
    private int startId;
    /**
     * Stays null while the app declares no tile, so each later tile() call queries the package
     * manager again.
     */
    private ServiceController<? extends Service> tile;
    /**
     * The intent of the activity the last tap opened, written by the proxy's startActivity.
     */
    private Intent tileOpened;

    Device(Application app) {
        this.app = app;
        this.shadowApp = shadowOf(app);
    }

    /** Starts what the app asked to start, stops what it asked to stop (or what stopped itself). */
    void drive() {
        // Starts are handled before stops, so a service started and stopped between two calls is
        // created, given its command, then destroyed.
        for (Intent intent; (intent = shadowApp.getNextStartedService()) != null; ) {
            start(intent);
        }
        // A stop that resolves to no component is dropped, and a stop for a service that is not
        // running reaches destroy as a no-op.
        for (Intent intent; (intent = shadowApp.getNextStoppedService()) != null; ) {
            ComponentName component = resolve(intent);
            if (component != null) {
                destroy(component.getClassName());
            }
        }
        // Iterates over a copy because destroy removes entries from the map.
        for (String name : new ArrayList<>(services.keySet())) {
            ShadowService shadow = shadowOf(services.get(name).get());
            if (shadow.isStoppedBySelf()) {
                destroy(name);
            }
        }
    }

    private void start(Intent intent) {
        ComponentName component = resolve(intent);
        if (component == null) {
            System.out.println("(host) no service answers " + intent);
            return;
        }
        // A second start of a running service reuses its controller, so only onStartCommand runs
        // again, with the new intent, not onCreate.
        ServiceController<? extends Service> controller = services.get(component.getClassName());
        if (controller == null) {
            controller = Robolectric.buildService(serviceClass(component.getClassName()), intent).create();
            services.put(component.getClassName(), controller);
        }
        controller.withIntent(intent).startCommand(0, ++startId);
    }

    private void destroy(String className) {
        // Removing before destroying makes a repeated destroy of the same name do nothing.
        ServiceController<? extends Service> controller = services.remove(className);
        if (controller != null) {
            controller.destroy();
        }
    }

    void stopAll() {
        for (String name : new ArrayList<>(services.keySet())) {
            destroy(name);
        }
        if (tile != null) {
            // Not destroyed: Robolectric's Service.onDestroy shadow cannot take a TileService.
            ((TileService) tile.get()).onStopListening();
            tile = null;
        }
    }

    private ComponentName resolve(Intent intent) {
        // An explicit component wins; otherwise the package manager picks the service, and null
        // means none matches.
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        return info == null ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(String name) {
        try {
            return (Class<? extends Service>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The manifest names " + name + " but no such class is built", e);
        }
    }

    // ---- quick-settings tile ----

    /** The tile as the system panel holds it: created, added and listening. */
    private TileService tile() {
        // Built once. When no tile is declared it returns null and prints the message on every
        // call.
        if (tile == null) {
            Intent query = new Intent(TileService.ACTION_QS_TILE).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentServices(query, 0);
            if (found.isEmpty()) {
                System.out.println("(host) the app declares no quick-settings tile");
                return null;
            }
            // When several tile services match, only the first found is used.
            String name = found.get(0).serviceInfo.name;
            Intent bind = new Intent(TileService.ACTION_QS_TILE).setClassName(app, name);
            // Created, not bound: TileService.onBind wants the system's IQSService binder.
            tile = Robolectric.buildService(serviceClass(name), bind).create();
            TileService service = (TileService) tile.get();
            // The system side is set before the lifecycle callbacks and clicks, so calls the
            // service makes to the system in them reach the proxy.
            systemSide(service);
            // The system labels the tile with the service's manifest label.
            service.getQsTile().setLabel(found.get(0).serviceInfo.loadLabel(app.getPackageManager()));
            service.onTileAdded();
            service.onStartListening();
        }
        return (TileService) tile.get();
    }

    /** Taps the tile; the intent of the activity it opened, if it did. */
    Intent tapTile() {
        TileService service = tile();
        // Cleared so that a tap that opens nothing returns null rather than an earlier tap's
        // intent.
        tileOpened = null;
        if (service != null) {
            service.onClick();
        }
        return tileOpened;
    }

    /**
     * The system's side of the tile (IQSService), which Robolectric leaves unset: on API 34+
     * startActivityAndCollapse hands it a PendingIntent, whose activity the host opens.
     */
    private void systemSide(TileService service) {
        Object system = Proxy.newProxyInstance(IQSService.class.getClassLoader(), new Class<?>[] {IQSService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "startActivity":
                            // args[1] is the PendingIntent. Its saved Intent is kept for tapTile
                            // to return.
                            tileOpened = shadowOf((PendingIntent) args[1]).getSavedIntent();
                            System.out.println("(host) the tile opens " + tileOpened + " and collapses the panel");
                            return null;
                        case "isLocked":
                        case "isSecure":
                            // The service sees an unlocked, non-secure device.
                            return false;
                        // equals and hashCode are answered by identity because the default
                        // branch's null cannot be unboxed to boolean or int.
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        // Every other call is accepted and does nothing.
                        default:
                            return null;
                    }
                });
        try {
            // The private field is set by reflection, and any reflective failure is rethrown as
            // IllegalStateException.
            Field field = TileService.class.getDeclaredField("mService");
            field.setAccessible(true);
            field.set(service, system);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    String tileInfo() {
        TileService service = tile();
        if (service == null) {
            return "(no tile)";
        }
        Tile qs = service.getQsTile();
        // Any state other than active or inactive reads as unavailable.
        String state = qs.getState() == Tile.STATE_ACTIVE ? "active"
                : qs.getState() == Tile.STATE_INACTIVE ? "inactive" : "unavailable";
        // Gives, for example, tile "VPN" active - on [desc]. The subtitle and description appear
        // only when set.
        return "tile \"" + qs.getLabel() + "\" " + state
                + (qs.getSubtitle() != null ? " - " + qs.getSubtitle() : "")
                + (qs.getContentDescription() != null ? " [" + qs.getContentDescription() + "]" : "");
    }

    // ---- notifications ----

    /** The posted notifications and the running services' foreground notifications. */
    private List<Notification> notifications() {
        List<Notification> all = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted notifications come first, so fireAction tries their actions before those of
        // foreground notifications.
        all.addAll(shadowOf(nm).getAllNotifications());
        for (ServiceController<? extends Service> controller : services.values()) {
            Notification foreground = shadowOf(controller.get()).getLastForegroundNotification();
            // A foreground notification is added only if it is not already posted and its service
            // has not left the foreground.
            if (foreground != null && !all.contains(foreground) && !shadowOf(controller.get()).isForegroundStopped()) {
                all.add(foreground);
            }
        }
        return all;
    }

    String notificationInfo() {
        List<Notification> all = notifications();
        if (all.isEmpty()) {
            return "(no notifications)";
        }
        StringBuilder out = new StringBuilder();
        for (Notification n : all) {
            Bundle extras = n.extras;
            out.append("notification \"").append(extras.getCharSequence(Notification.EXTRA_TITLE)).append('"');
            CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
            if (text != null) {
                out.append(" \"").append(text).append('"');
            }
            if ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                out.append(" (ongoing)");
            }
            out.append('\n');
            if (n.actions != null) {
                for (Notification.Action action : n.actions) {
                    out.append("  action \"").append(action.title).append("\"\n");
                }
            }
        }
        // trim drops the newline that follows the last entry.
        return out.toString().trim();
    }

    /** Sends the PendingIntent of the notification action with that title, as a tap would. */
    boolean fireAction(String title) throws PendingIntent.CanceledException {
        for (Notification n : notifications()) {
            if (n.actions == null) {
                continue;
            }
            for (Notification.Action action : n.actions) {
                // The first title matching without regard to case wins, so "disconnect" fires an
                // action titled "Disconnect". send() throws CanceledException if the PendingIntent
                // was cancelled.
                if (action.title != null && action.title.toString().equalsIgnoreCase(title)) {
                    action.actionIntent.send();
                    return true;
                }
            }
        }
        return false;
    }
}
