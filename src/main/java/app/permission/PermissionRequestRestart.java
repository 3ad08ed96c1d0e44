package app.permission;

/** buttons.CallbackLambda under the name VpnUtils.VpnPermissionRequest uses. */
public final class PermissionRequestRestart extends buttons.CallbackLambda {
    public PermissionRequestRestart(W1.a_2 callback, int changed, int kind) {
        super(callback, changed, kind);
    }
}
