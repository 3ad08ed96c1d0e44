package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

import ru.zenleren.android.app.MainActivity;

public final class NotificationManagerHolder {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationManagerHolder(MainActivity mainActivity) {
        // Looked up by the notification service name; the cast assumes that service is a
        // NotificationManager.
        this.notificationManager = (NotificationManager) mainActivity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
