/*
 * Immutable snapshot of the settings form: discovery domain, client name, chosen exit and broker,
 * split-tunnel flag and password. SettingsLoader builds one from each CoreSettings and
 * ExitAndExtras pair, and SettingsViewModel seeds its flow with a default instance. All six fields
 * take part in equals and hashCode, so two states that differ only by password are unequal.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

/** UI state for the settings form. */
public final class SettingsState {
    public final String domain;
    public final String clientName;
    public final String selectedExit;
    public final String selectedBroker;

    public final boolean splitTunnel;

    public final String password;

    /**
     * Every string is checked before it is stored, and splitTunnel, a primitive, is the only field
     * without a check.
     */
    public SettingsState(String domain, String clientName, String selectedExit, String selectedBroker, boolean splitTunnel, String password) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(selectedExit, "selectedExit");
        Intrinsics.checkNotNullParameter(selectedBroker, "selectedBroker");
        Intrinsics.checkNotNullParameter(password, "password");
        this.domain = domain;
        this.clientName = clientName;
        this.selectedExit = selectedExit;
        this.selectedBroker = selectedBroker;
        this.splitTunnel = splitTunnel;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsState)) return false;
        SettingsState that = (SettingsState) other;
        String str = that.domain;
        if (!Intrinsics.areEqual(this.domain, str)) return false;
        if (!Intrinsics.areEqual(this.clientName, that.clientName)) return false;
        if (!Intrinsics.areEqual(this.selectedExit, that.selectedExit)) return false;
        if (!Intrinsics.areEqual(this.selectedBroker, that.selectedBroker)) return false;
        if (this.splitTunnel != that.splitTunnel) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The four strings are folded in declaration order with multiplier 31, then the split flag
        // and finally the password hash are added, so every field counts, as in equals.
        int h = (this.domain.hashCode() * 31 + this.clientName.hashCode()) * 31;
        h = (h + this.selectedExit.hashCode()) * 31;
        h = (h + this.selectedBroker.hashCode()) * 31;
        h = l.c_2.d(h, 31, this.splitTunnel);
        return this.password.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "SettingsUi(domain=" + this.domain + ", clientName=" + this.clientName + ", selectedExit=" + this.selectedExit + ", selectedBroker=" + this.selectedBroker + ", splitTunnel=" + this.splitTunnel + ", password=" + this.password + ")";
    }
}
