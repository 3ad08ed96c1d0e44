package app.di;

import b.o_2;

import ru.zenleren.android.app.MainActivity;

public final class MainActivityCallback implements d.b_2 {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o_2 action) {
        MainActivity activity = this.activity;
        // The flag makes the body run once per activity instance; every later call does nothing.
        if (!activity.vpnPermissionChecked) {
            activity.vpnPermissionChecked = true;
            ((MainActivityInjector) activity.c()).getClass();
        }
    }
}
