/*
 * Result of decoding a DNS question name: name holds the lowercased labels joined by dots, and end
 * is the packet offset just past the name, or just past the first compression pointer when one was
 * followed.
 */
package net.zalrorix.intercept;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing cover both fields.
 */
public final class DecodedName {
    public final String name;
    public final int end;

    public DecodedName(String name, int end) {
        this.name = name;
        this.end = end;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DecodedName)) return false;
        DecodedName decodedName = (DecodedName) other;
        if (!Intrinsics.areEqual(this.name, decodedName.name)) return false;
        if (this.end != decodedName.end) return false;
        return true;
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + Integer.hashCode(this.end);
    }

    public String toString() {
        return "DecodedName(name=" + this.name + ", end=" + this.end + ")";
    }
}
