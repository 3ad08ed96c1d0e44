package ru.zenleren.android.core.ipc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.EnumsKt;

/**
 * Kind of a reported tunnel error, serialized by constant name.
 */
public enum TunnelErrorKind {
    AUTHENTICATION,
    IDENTITY_REJECTED,
    UNKNOWN;

    public static final TunnelErrorKind$Companion Companion = new TunnelErrorKind$Companion();

    // Read by TunnelErrorKind$Companion.serializer(); the serializer is built on first use.
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("ru.zenleren.android.core.ipc.TunnelErrorKind", values()));
}
