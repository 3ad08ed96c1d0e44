package app.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.discovery.TaskDispatcher;

/** The app's private preferences under the prefs master key (TaskDispatcher 6). */
public final class PrefsStore {
    public final Context context;
    public final kotlin.Lazy prefs = kotlin.LazyKt.lazy(new TaskDispatcher(this, 6));

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
