package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Holds a notification action with the fixed title "Disconnect", no icon, an empty extras bundle,
 * generated replies allowed and enabled set to true.
 */
public final class NotificationAction {

    // --- Fields ---
    public final Bundle extras;
    public final PendingIntent actionIntent;
    public IconCompat        icon;
    public boolean           enabled;
    public final CharSequence title;
    public final boolean     allowGeneratedReplies;

    // --- Constructor ---
    public NotificationAction(PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        this.enabled               = true;
        this.icon                  = null;

        CharSequence actionTitle = "Disconnect";
        // Titles longer than 5120 characters are cut to their first 5120; the fixed title is far
        // shorter, so it passes unchanged.
        if (actionTitle.length() > 5120) {
            actionTitle = actionTitle.subSequence(0, 5120);
        }

        this.title                 = actionTitle;
        this.actionIntent          = pendingIntent;
        this.extras                = bundle;
        this.allowGeneratedReplies = true;
        this.enabled               = true;
    }
}
