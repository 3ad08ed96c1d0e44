/*
 * Returns the TunnelErrorKind serializer by reading its lazily cached serializer delegate.
 */
package ru.zenleren.android.core.ipc;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class TunnelErrorKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) TunnelErrorKind.$cachedSerializer$delegate.getValue();
    }
}
