/*
 * Returns the ConnectionState serializer by reading its lazily cached serializer delegate.
 */
package ru.zenleren.android.core.ipc;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ConnectionState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ConnectionState.$cachedSerializer$delegate.getValue();
    }
}
