/*
 * Carries four traffic counters, bytes and packets in each direction, as longs with value
 * equality, hashing and toString. ZERO is a shared instance with every counter at 0. A nested
 * kotlinx.serialization serializer treats all four counters as optional elements whose default is
 * 0. It skips zero counters when encoding unless told to write defaults, and on decoding it
 * records the present indexes in a bit mask. The mask constructor sets each absent counter to 0,
 * so a fully empty structure decodes equal to ZERO.
 */
package ru.zenleren.android.core.ipc;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.c_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class TunnelStats {
    public static final Companion Companion = new Companion();

    /**
     * All counters are 0. With defaults off this encodes as an empty structure, and decoding that
     * structure gives a value equal to this one.
     */
    public static final TunnelStats ZERO = new TunnelStats(0, 0, 0, 0);

    /**
     * Element 0. This and the other three counters are plain longs with no range check, so
     * negative values are stored and encoded as given.
     */
    public final long bytesUp;

    public final long bytesDown;

    public final long packetsUp;

    public final long packetsDown;

    /**
     * Serializer singleton. Its descriptor lists bytesUp, bytesDown, packetsUp and packetsDown as
     * indexes 0 to 3, matching mask bits 1, 2, 4 and 8.
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Every addElement flag is true, so no element is required and the mask constructor
            // has no missing-field check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.ipc.TunnelStats", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("bytesUp", true);
            pluginGeneratedSerialDescriptor.addElement("bytesDown", true);
            pluginGeneratedSerialDescriptor.addElement("packetsUp", true);
            pluginGeneratedSerialDescriptor.addElement("packetsDown", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Four LongSerializer slots, one for each counter in index order.
         */
        @Override // v2.GeneratedSerializer
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer};
        }

        /**
         * Reads counters in any order, setting bit (1 << index) for each one. -1 ends the loop,
         * and an index above 3 throws UnknownFieldException.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final TunnelStats deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The locals start at 0, and a counter whose bit stays clear is set to 0 by the
            // constructor either way.
            long bytesUp = 0;
            long bytesDown = 0;
            long packetsUp = 0;
            long packetsDown = 0;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    bytesUp = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    bytesDown = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    packetsUp = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // A counter decoded twice keeps the last value read, since each read
                    // overwrites the local and the mask bit is simply set again.
                    packetsDown = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only bytesDown = 1500 gives mask 2, so the result is
            // TunnelStats(0, 1500, 0, 0).
            return new TunnelStats(seenMask, bytesUp, bytesDown, packetsUp, packetsDown);
        }

        /**
         * Untyped bridge. The cast throws ClassCastException for any other type.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TunnelStats) obj);
        }

        /**
         * Example: TunnelStats(0, 1500, 0, 0) with defaults off writes only bytesDown at index 1,
         * between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, TunnelStats value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Zero counters are left out unless shouldEncodeElementDefault reports true. Decoding
            // restores them as 0, so round trips stay equal.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.bytesUp != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, value.bytesUp);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.bytesDown != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, value.bytesDown);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.packetsUp != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, value.packetsUp);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.packetsDown != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 3, value.packetsDown);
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
     * The arguments go to bytesUp, bytesDown, packetsUp and packetsDown in that order. Because all
     * four are long, swapping two of them still compiles.
     */
    public TunnelStats(long j2, long j3, long j4, long j5) {
        this.bytesUp = j2;
        this.bytesDown = j3;
        this.packetsUp = j4;
        this.packetsDown = j5;
    }

    /**
     * Equal only when all four counters match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelStats)) {
            return false;
        }
        TunnelStats tunnelStats = (TunnelStats) obj;
        if (this.bytesUp != tunnelStats.bytesUp || this.bytesDown != tunnelStats.bytesDown || this.packetsUp != tunnelStats.packetsUp || this.packetsDown != tunnelStats.packetsDown) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode(bytesUp) * 31, passes that with bytesDown and then packetsUp
     * through c_2.c, and adds Long.hashCode(packetsDown) at the end.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packetsDown) + c_2.c(c_2.c(Long.hashCode(this.bytesUp) * 31, 31, this.bytesDown), 31, this.packetsUp);
    }

    /**
     * Formats the counters as TunnelStats(bytesUp=..., bytesDown=..., packetsUp=...,
     * packetsDown=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TunnelStats(bytesUp=");
        sb.append(this.bytesUp);
        sb.append(", bytesDown=");
        sb.append(this.bytesDown);
        sb.append(", packetsUp=");
        sb.append(this.packetsUp);
        sb.append(", packetsDown=");
        sb.append(this.packetsDown);
        sb.append(")");
        return sb.toString();
    }

    /** Deserialization constructor: each bit of the mask marks a field that was present. */
    public TunnelStats(int i2, long j2, long j3, long j4, long j5) {
        // Each clear bit resets its counter to 0 and ignores the matching argument. Example: mask
        // 0 gives all zeros, equal to ZERO.
        if ((i2 & 1) == 0) {
            this.bytesUp = 0L;
        } else {
            this.bytesUp = j2;
        }
        if ((i2 & 2) == 0) {
            this.bytesDown = 0L;
        } else {
            this.bytesDown = j3;
        }
        if ((i2 & 4) == 0) {
            this.packetsUp = 0L;
        } else {
            this.packetsUp = j4;
        }
        if ((i2 & 8) == 0) {
            this.packetsDown = 0L;
        } else {
            this.packetsDown = j5;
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
