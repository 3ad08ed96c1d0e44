package app.storage;

import android.content.Context;

import app.discovery.TaskDispatcher;

/** The app's private preferences under the prefs master key (TaskDispatcher 6). */
public final class PrefsStore {
    public final Context context;
    public final kotlin.Lazy prefs = kotlin.LazyKt.lazy(new TaskDispatcher(this, 6));

    public PrefsStore(Context context) {
        X1.i_2.f(context, "context");
        this.context = context;
    }
}
