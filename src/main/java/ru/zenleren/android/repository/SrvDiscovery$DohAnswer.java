/*
 * Holds one answer entry with a name, a numeric type and a data string, and converts it to and
 * from any kotlinx.serialization format. $serializer.deserialize collects elements in whatever
 * order the decoder yields them and marks each one in a bit mask. It then hands the mask to the
 * four-argument constructor, which rejects the object unless all three bits are set. Encoding
 * writes the elements in descriptor order: 0 name, 1 type, 2 data.
 */
package ru.zenleren.android.repository;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import F0.j_2;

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

public final class SrvDiscovery$DohAnswer {
    public static final Companion Companion = new Companion();

    public final String name;
    public final int type;
    public final String data;

    /**
     * Used by the deserializer, where seen carries one bit per element: 1 for name, 2 for type, 4
     * for data. If name and type are present but data is missing, seen is 3 and 3 & 7 = 3, so the
     * check fails before any field is assigned.
     */
    public SrvDiscovery$DohAnswer(int seen, int type, String name, String data) {
        // All three properties are required in the input.
        if (7 != (seen & 7)) {
            // throwMissingFieldException throws, reporting which required bits are absent; the
            // throw null after it only makes the branch visibly end.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.type = type;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SrvDiscovery$DohAnswer)) {
            return false;
        }
        SrvDiscovery$DohAnswer dohAnswer = (SrvDiscovery$DohAnswer) other;
        String otherName = dohAnswer.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (this.type != dohAnswer.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, dohAnswer.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, the same ones equals compares, so equal answers hash alike;
        // name and data must be non-null here or this throws NullPointerException.
        return this.data.hashCode() + Bits.mixHash(this.type, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DohAnswer(name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", data=");
        return j_2.n(sb, this.data, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.repository.SrvDiscovery.DohAnswer", INSTANCE, 3);
            // All three elements are registered as non-optional (false), which matches the
            // constructor's full mask of 7; the order here defines indexes 0, 1 and 2.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // class fails with ClassCastException.
            serialize(encoder, (SrvDiscovery$DohAnswer) value);
        }

        public final void serialize(Encoder encoder, SrvDiscovery$DohAnswer value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element is written unconditionally because none is optional; endStructure must
            // follow the last element so the encoder can close the structure.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.name);
            output.encodeIntElement(serialDescriptor, 1, value.type);
            output.encodeStringElement(serialDescriptor, 2, value.data);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final SrvDiscovery$DohAnswer deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String name = null;
            String data = null;
            int type = 0;
            int seen = 0;
            boolean reading = true;
            // decodeElementIndex yields indexes in input order until it returns -1 for the end of
            // the structure; each branch stores its value and sets that element's bit.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    type = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // An index outside 0 to 2 means the decoder reported an element this
                        // descriptor does not have.
                        throw new UnknownFieldException(index);
                    }
                    data = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            // endStructure runs before construction, so the structure is fully consumed even when
            // the constructor then rejects a missing field.
            input.endStructure(serialDescriptor);
            return new SrvDiscovery$DohAnswer(seen, type, name, data);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indexes: string, int, string.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
