package app.notification;

import android.app.Notification;
import android.widget.RemoteViews;

/**
 * Static wrappers around Notification.Builder and Notification.Action.Builder setters.
 */
public abstract class NotificationBuilderHelper {

    /**
     * Each wrapper returns whatever the framework setter returns, so calls can be chained on the
     * result.
     */
    public static Notification.Builder withCustomContentView(Notification.Builder builder, RemoteViews views) {
       return builder.setCustomContentView(views);
    }

    public static Notification.Builder withCustomHeadsUpContentView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomHeadsUpContentView(views);
    }

    public static Notification.Builder withCustomBigContentView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomBigContentView(views);
    }

    /**
     * The history array is handed over as given; no copy or null check happens here.
     */
    public static Notification.Builder withRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }

    /**
     * This one wraps Notification.Action.Builder, not Notification.Builder like the others.
     */
    public static Notification.Action.Builder withAllowGeneratedReplies(Notification.Action.Builder builder, boolean b) {
        return builder.setAllowGeneratedReplies(b);
    }
}
