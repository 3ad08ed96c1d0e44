/*
 * Describes one tunnel error as a required TunnelErrorKind, a detail string and a timestamp in
 * epoch milliseconds, with value equality, hashing and toString. The public constructor stamps
 * each report with System.currentTimeMillis() when it is created. A nested kotlinx.serialization
 * serializer always writes kind and writes the other two only when they differ from their defaults
 * or defaults are requested. On reading it takes elements in any order and tracks the present ones
 * in a bit mask. The mask constructor then requires kind and fills an absent detail with an empty
 * string and an absent timestamp with the clock reading taken during decoding.
 */
package ru.zenleren.android.core.ipc;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class TunnelErrorReport {
    public static final Companion Companion = new Companion();

    /**
     * Only slot 0, the TunnelErrorKind serializer, is filled. Slots 1 and 2 stay null and are
     * never read, since detail and the timestamp use string and long element calls.
     */
    public static final KSerializer[] $childSerializers = {TunnelErrorKind.Companion.serializer(), null, null};

    /**
     * Required element 0. hashCode calls kind.hashCode(), so a report whose kind is null cannot be
     * hashed.
     */
    public final TunnelErrorKind kind;

    /**
     * Non-null: the public constructor checks it, and a decode without it sets it to the empty
     * string.
     */
    public final String detail;

    /**
     * Set from the clock in the public constructor. A decoded report carries the encoded value or,
     * when the element is absent, the time of decoding.
     */
    public final long timestampEpochMs;

    /**
     * Serializer singleton. Its descriptor fixes the indexes as kind 0, detail 1 and
     * timestampEpochMs 2, with kind required and the other two optional.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements. The false flag on kind makes it the only required one, matching mask
            // bit 1 checked in the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.ipc.TunnelErrorReport", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("detail", true);
            pluginGeneratedSerialDescriptor.addElement("timestampEpochMs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Element serializers in index order. None is wrapped as nullable, since no field of this
         * class is nullable.
         */
        @Override // v2.GeneratedSerializer
        public KSerializer[] childSerializers() {
            return new KSerializer[]{TunnelErrorReport.$childSerializers[0], StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        /**
         * Loops over the indexes reported by the decoder, storing each value and setting bit (1 <<
         * index). -1 ends the loop, and any index other than 0, 1 or 2 throws
         * UnknownFieldException.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final TunnelErrorReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = TunnelErrorReport.$childSerializers;
            TunnelErrorKind kind = null;
            String detail = null;
            // 0 is only a placeholder. If index 2 never arrives, bit 4 stays clear and the
            // constructor uses the clock instead.
            long timestampEpochMs = 0;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    kind = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializers[0], kind);
                    seenMask |= 1;
                } else if (index == 1) {
                    // Bit 2 is set even when the decoded string is empty, so an explicitly encoded
                    // empty detail counts as present.
                    detail = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    timestampEpochMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with kind and detail only gives mask 3, so the report gets the
            // decoded kind and detail and a timestamp read from the clock now.
            return new TunnelErrorReport(seenMask, kind, detail, timestampEpochMs);
        }

        /**
         * Untyped bridge. The cast throws ClassCastException for any other type.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TunnelErrorReport) obj);
        }

        /**
         * Writes kind unconditionally, then detail and the timestamp each under its own condition,
         * all between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, TunnelErrorReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TunnelErrorReport.$childSerializers[0], value.kind);
            // detail is left out when it equals the empty-string default, unless
            // shouldEncodeElementDefault reports true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.detail, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.detail);
            }
            // The timestamp's default is a fresh clock reading, so the value is compared with
            // System.currentTimeMillis() at this moment. It is written whenever the two differ or
            // when shouldEncodeElementDefault reports true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.timestampEpochMs != System.currentTimeMillis()) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, value.timestampEpochMs);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No type parameters, so the array is empty.
         */
        @Override // v2.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Stamps the report with System.currentTimeMillis(). detail must be non-null or
     * NullPointerException is thrown.
     */
    public TunnelErrorReport(TunnelErrorKind tunnelErrorKind, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(str, "detail");
        this.kind = tunnelErrorKind;
        this.detail = str;
        this.timestampEpochMs = currentTimeMillis;
    }

    /**
     * Equal only when kind, detail and timestamp all match, so two reports made at different
     * milliseconds differ even when kind and detail are the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelErrorReport)) {
            return false;
        }
        TunnelErrorReport tunnelErrorReport = (TunnelErrorReport) obj;
        if (this.kind != tunnelErrorReport.kind || !Intrinsics.areEqual(this.detail, tunnelErrorReport.detail) || this.timestampEpochMs != tunnelErrorReport.timestampEpochMs) {
            return false;
        }
        return true;
    }

    /**
     * Computes (kind.hashCode() * 31 + detail.hashCode()) * 31 + Long.hashCode(timestampEpochMs)
     * in wrapping int arithmetic, over the same three fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampEpochMs) + (this.kind.hashCode() * 31 + this.detail.hashCode()) * 31;
    }

    /**
     * Formats the report as TunnelErrorReport(kind=..., detail=..., timestampEpochMs=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TunnelErrorReport(kind=");
        sb.append(this.kind);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", timestampEpochMs=");
        sb.append(this.timestampEpochMs);
        sb.append(")");
        return sb.toString();
    }

    /** Deserialization constructor: each bit of the mask marks a field that was present. */
    public TunnelErrorReport(int i2, TunnelErrorKind tunnelErrorKind, String str, long j2) {
        // kind is mandatory. A clear bit 1 makes throwMissingFieldException throw, so no report
        // without kind is built.
        if (1 != (i2 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = tunnelErrorKind;
        // Example: mask 1 yields an empty detail and a timestamp equal to the clock at this call,
        // while mask 7 keeps all three decoded values.
        if ((i2 & 2) == 0) {
            this.detail = "";
        } else {
            this.detail = str;
        }
        if ((i2 & 4) == 0) {
            this.timestampEpochMs = System.currentTimeMillis();
        } else {
            this.timestampEpochMs = j2;
        }
    }

    /**
     * Returns $serializer.INSTANCE on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
