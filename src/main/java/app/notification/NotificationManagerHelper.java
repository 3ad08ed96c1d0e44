package app.notification;

import android.app.NotificationManager;

/**
 * Static pass-throughs; a null manager throws NullPointerException.
 */
public abstract class NotificationManagerHelper {
    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager manager) {
        return manager.getImportance();
    }
}
