/*
 * Represents one service record with a priority, weight, port and target host, plus
 * kotlinx.serialization support and an ordering. Records are built either directly, with a null
 * check on target, or by $serializer.deserialize. Deserialize tracks the four elements in a bit
 * mask, which the five-argument constructor requires to be complete. compareTo orders records by
 * ascending priority, then descending weight, while equals and hashCode use all four fields.
 */
package ru.zenleren.android.repository;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.Bits;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Comparable is used raw, so compareTo takes Object and casts it; comparing against any other
 * class throws ClassCastException.
 */
public final class SrvRecord implements Comparable {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Four non-optional elements define the indexes 0 priority, 1 weight, 2 port and 3
            // target, matching the mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.repository.SrvRecord", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("weight", false);
            pluginGeneratedSerialDescriptor.addElement("port", false);
            pluginGeneratedSerialDescriptor.addElement("target", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SrvRecord) value);
        }

        /**
         * Writes all four elements in index order, since none is optional.
         */
        public final void serialize(Encoder encoder, SrvRecord value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, value.priority);
            output.encodeIntElement(serialDescriptor, 1, value.weight);
            output.encodeIntElement(serialDescriptor, 2, value.port);
            output.encodeStringElement(serialDescriptor, 3, value.target);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SrvRecord deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String target = null;
            int seen = 0;
            int priority = 0;
            int weight = 0;
            int port = 0;
            boolean reading = true;
            // Elements may arrive in any order; each branch records its bit before decoding, and
            // -1 from decodeElementIndex ends the loop.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    seen |= 1;
                    priority = input.decodeIntElement(serialDescriptor, 0);
                } else if (index == 1) {
                    seen |= 2;
                    weight = input.decodeIntElement(serialDescriptor, 1);
                } else if (index == 2) {
                    seen |= 4;
                    port = input.decodeIntElement(serialDescriptor, 2);
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    seen |= 8;
                    target = input.decodeStringElement(serialDescriptor, 3);
                }
            }
            input.endStructure(serialDescriptor);
            // The argument order differs from the public constructor: target comes first, then the
            // mask, then priority, weight and port.
            return new SrvRecord(target, seen, priority, weight, port);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

    }

    public final String target;
    public final int weight;
    public final int port;
    public final int priority;
    /**
     * Without port the mask is 1+2+8 = 11, and 11 & 15 = 11, so decoding fails with no field
     * assigned.
     */
    public SrvRecord(String target, int seen, int priority, int weight, int port) {
        // All four properties are required in the input.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.weight = weight;
        this.port = port;
        this.target = target;
    }

    /**
     * Only target is checked for null; priority, weight and port get no range check.
     */
    public SrvRecord(int priority, int weight, int port, String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.priority = priority;
        this.weight = weight;
        this.port = port;
        this.target = target;
    }

    // Lower priority first; within the same priority, higher weight first.
    @Override
    public final int compareTo(Object o) {
        SrvRecord other = (SrvRecord) o;
        Intrinsics.checkNotNullParameter(other, "other");
        int ownPriority = this.priority;
        int otherPriority = other.priority;
        // With priorities 1 and 2, the first record sorts earlier. With equal priority 10 and
        // weights 5 and 20, the arguments are swapped: compare(20, 5) = 1 puts the weight-5 record
        // after the weight-20 one. Port and target are ignored, so records differing only there
        // compare as 0 while equals reports them different.
        return ownPriority != otherPriority ? Intrinsics.compare(ownPriority, otherPriority) : Intrinsics.compare(other.weight, this.weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SrvRecord)) {
            return false;
        }
        SrvRecord srvRecord = (SrvRecord) other;
        int otherPriority = srvRecord.priority;
        if (this.priority != otherPriority) {
            return false;
        }
        // The checks run in a different order from hashCode but cover the same four fields.
        if (this.port != srvRecord.port) {
            return false;
        }
        if (this.weight != srvRecord.weight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, srvRecord.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines priority, weight, port and target, the fields equals compares, so equal records
        // hash alike; target must be non-null.
        return this.target.hashCode() + Bits.mixHash(this.port, Bits.mixHash(this.weight, Integer.hashCode(this.priority) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SrvRecord(priority=" + this.priority + ", weight=" + this.weight + ", port=" + this.port + ", target=" + this.target + ")";
    }
}
