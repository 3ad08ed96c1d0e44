/*
 * Immutable value holding three non-null strings, domain, name and broker. CoreSettingsFactory
 * builds it from three settings flows and SettingsLoader unpacks it, and equals, hashCode and
 * toString all cover the same three fields.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

public final class CoreSettings {
    public final String domain;
    public final String name;
    public final String broker;

    /**
     * Each argument is checked before it is stored, so a null from any source flow throws here
     * rather than later in SettingsLoader.
     */
    public CoreSettings(String domain, String name, String broker) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(broker, "broker");
        this.domain = domain;
        this.name = name;
        this.broker = broker;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoreSettings)) return false;
        CoreSettings that = (CoreSettings) other;
        String str = that.domain;
        if (!Intrinsics.areEqual(this.domain, str)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.broker, that.broker)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, e.g. field hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026, with int overflow wrapping silently.
        int h = (this.domain.hashCode() * 31 + this.name.hashCode()) * 31;
        return this.broker.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "CoreSettings(domain=" + this.domain + ", name=" + this.name + ", broker=" + this.broker + ")";
    }
}
