package ru.zenleren.android.core.ipc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.EnumsKt;

/**
 * Tunnel connection state, serialized by constant name. The declaration order is the ordinal
 * order that statusColor and statusLabel switch on.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    HANDSHAKING,
    CONNECTED,
    RECONNECTING;

    public static final ConnectionState$Companion Companion = new ConnectionState$Companion();

    // Read by ConnectionState$Companion.serializer(); the serializer is built on first use.
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("ru.zenleren.android.core.ipc.ConnectionState", values()));
}
