/*
 * Holds a response made of an integer status and an optional list of answer entries, together with
 * its kotlinx.serialization support. The static serializers array pairs element index 1 with a
 * list serializer of DohAnswer, and both serialize and deserialize read it from there.
 * Deserialization sets bit 1 for Status and bit 2 for Answer. The mask constructor requires bit 1
 * and leaves answer null when bit 2 is absent. When encoding, a null answer is left out unless the
 * encoder asks for default values.
 */
package ru.zenleren.android.repository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class SrvDiscovery$DohResponse {
    public static final Companion Companion = new Companion();

    public final int status;
    public final List answer;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Indexed like the descriptor; slot 0 is null because status is written with encodeIntElement
     * directly.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(SrvDiscovery$DohAnswer.$serializer.INSTANCE)};

    /**
     * With only Status in the input, seen is 1, the check passes and answer becomes null. With
     * only Answer, seen is 2 and 2 & 1 = 0, so decoding fails.
     */
    public SrvDiscovery$DohResponse(int seen, int status, List answer) {
        // "Status" is required, "Answer" is optional.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        // An Answer element decoded as an explicit null also sets bit 2, so answer ends up null in
        // both cases.
        if ((seen & 2) == 0) {
            this.answer = null;
        } else {
            this.answer = answer;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SrvDiscovery$DohResponse)) {
            return false;
        }
        SrvDiscovery$DohResponse dohResponse = (SrvDiscovery$DohResponse) other;
        if (this.status != dohResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, dohResponse.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Status times 31 plus the list's hash, with a null list adding 0; this matches equals,
        // where two null lists are equal but an empty list differs from null.
        int result = Integer.hashCode(this.status) * 31;
        List list = this.answer;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "DohResponse(status=" + this.status + ", answer=" + this.answer + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.repository.SrvDiscovery.DohResponse", INSTANCE, 2);
            // Element names are capitalized here, unlike the other classes in this package, so
            // decoders match input keys against Status and Answer. The true flag on Answer marks
            // it optional, matching the constructor, which requires only bit 1.
            pluginGeneratedSerialDescriptor.addElement("Status", false);
            pluginGeneratedSerialDescriptor.addElement("Answer", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SrvDiscovery$DohResponse) value);
        }

        public final void serialize(Encoder encoder, SrvDiscovery$DohResponse value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, value.status);
            // shouldEncodeElementDefault lets the encoder's configuration force the element to be
            // written even when answer is null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.answer != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, SrvDiscovery$DohResponse.serializers[1], value.answer);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final SrvDiscovery$DohResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = SrvDiscovery$DohResponse.serializers;
            List answer = null;
            int status = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The list serializer comes from serializers[1], the same instance serialize
                    // uses, and it decodes each nested entry through DohAnswer's own serializer.
                    answer = input.decodeNullableSerializableElement(serialDescriptor, 1, fieldSerializers[1], answer);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new SrvDiscovery$DohResponse(seen, status, answer);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Answer is reported as nullable because the element accepts null, while
            // serializers[1] itself is the non-null list serializer.
            KSerializer answerSerializer = BuiltinSerializersKt.getNullable(SrvDiscovery$DohResponse.serializers[1]);
            return new KSerializer[]{IntSerializer.INSTANCE, answerSerializer};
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
}
