package app.di;

import kotlin.Unit;

import ru.zenleren.android.app.MainActivity;

public final class ResetStateAction implements W1.a_2 {

    public final int kind;
    public final MainActivity activity;

    public ResetStateAction(MainActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 clears the denied flag and asks for VPN permission again; any other kind only clears
     * the flag.
     */
    @Override
    public final Object a() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.vpnPermissionDenied.setValue(false);
                MainActivity.requestVpnPermission(activity);
                return Unit.INSTANCE;
            }
            default:
                activity.vpnPermissionDenied.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
