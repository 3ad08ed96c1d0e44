/*
 * Immutable value pairing the selected exit, the split-tunnel flag and the password.
 * ExitExtrasFactory builds it from three flows and SettingsLoader unpacks it, and equals, hashCode
 * and toString all use these three fields.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAndExtras {
    public final String exit;

    public final boolean splitTunnel;

    public final String password;

    /**
     * Parameters arrive as (exit, pass, split), unlike the field order, so ExitExtrasFactory swaps
     * its second and third values to match.
     */
    public ExitAndExtras(String exit, String pass, boolean split) {
        Intrinsics.checkNotNullParameter(exit, "exit");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.exit = exit;
        this.splitTunnel = split;
        this.password = pass;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitAndExtras)) return false;
        ExitAndExtras that = (ExitAndExtras) other;
        String str = that.exit;
        if (!Intrinsics.areEqual(this.exit, str)) return false;
        if (this.splitTunnel != that.splitTunnel) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the exit hash, then the split flag, then the password hash, in the same order that
        // equals compares them.
        int h = l.c_2.d(this.exit.hashCode() * 31, 31, this.splitTunnel);
        return this.password.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "ExitAndExtras(exit=" + this.exit + ", split=" + this.splitTunnel + ", pass=" + this.password + ")";
    }
}
