/*
 * Holds a join message with two required string elements, name and dh, and two optional ones, id
 * and id_sig, and converts it with kotlinx.serialization. The nested $serializer collects elements
 * in any order and sets one bit per element index. It then calls the bit-mask constructor, which
 * rejects input lacking name or dh and sets absent optional fields to null. The four-argument
 * constructor builds a message directly. Encoding always writes name and dh and writes id and
 * id_sig only when they are set or the encoder asks for defaults.
 */
package ru.zenleren.android.core.protocol;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class JoinMessage {
    /**
     * Gives access to the single shared $serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * id and idSig are optional and may be null; name and dh come from required elements.
     */
    public final String id;
    public final String idSig;
    public final String dh;
    public final String name;

    // Used by the generated serializer; seen is the bit mask of the decoded elements.
    public JoinMessage(int seen, String name, String dh, String id, String idSig) {
        // The required mask 3 (binary 0011) covers name at index 0 and dh at index 1. For example,
        // seen 15 sets all four fields and seen 7 leaves idSig null. Seen 5 gives 5 & 3 = 1 and
        // fails because dh is missing.
        if ((seen & 3) != 3) {
            // Throws a missing-field error built from the descriptor; the throw null after it is
            // never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.dh = dh;
        // An optional field is kept only when its bit is set: 4 for id and 8 for idSig.
        if ((seen & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.idSig = null;
        } else {
            this.idSig = idSig;
        }
    }

    /**
     * Stores the four values as given. Name and dh must be non-null because hashCode calls their
     * hashCode. id and idSig may be null, which leaves them out when encoding.
     */
    public JoinMessage(String name, String dh, String id, String idSig) {
        this.name = name;
        this.dh = dh;
        this.id = id;
        this.idSig = idSig;
    }

    /**
     * Compares the four fields with Intrinsics.areEqual, which treats two nulls as equal, matching
     * the fields that hashCode combines.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinMessage)) {
            return false;
        }
        JoinMessage other = (JoinMessage) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dh, other.dh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.idSig, other.idSig);
    }

    public final int hashCode() {
        // Combines the fields in element order with multiplier 31, and null optional fields add 0.
        // With id and idSig null, the result is name.hashCode() * 961 + dh.hashCode() * 31,
        // wrapping on int overflow.
        int hashCode = ((this.name.hashCode() * 31) + this.dh.hashCode()) * 31;
        String str = this.id;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.idSig;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Uses the Kotlin property names, so the id_sig element appears as idSig.
        return "JoinMessage(name=" + this.name + ", dh=" + this.dh + ", id=" + this.id + ", idSig=" + this.idSig + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned before the static block runs, because static initializers run in textual order;
         * the descriptor therefore receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order fixes the indices used by the bit mask, the decode cases,
            // serialize and childSerializers; true marks an optional element.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.protocol.JoinMessage", INSTANCE, 4);
            desc.addElement("name", false);
            desc.addElement("dh", false);
            desc.addElement("id", true);
            desc.addElement("id_sig", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a JoinMessage fails
            // with ClassCastException.
            serialize(encoder, (JoinMessage) value);
        }

        @Override
        public final JoinMessage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            int seen = 0;
            String name = null;
            String dh = null;
            String id = null;
            String idSig = null;
            boolean condition = true;
            while (condition) {
                // Index -1 ends decoding, indices 0 to 3 fill a local and set its bit, and any
                // other index raises UnknownFieldException. A repeated element replaces the
                // earlier value.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        condition = false;
                        break;
                    case 0:
                        name = dec.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        dh = dec.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Optional strings decode as nullable, with the value decoded so far
                        // passed as the previous value.
                        id = dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, id);
                        seen |= 4;
                        break;
                    case 3:
                        idSig = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, idSig);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The constructor, not the loop, checks that name and dh were seen.
            return new JoinMessage(seen, name, dh, id, idSig);
        }

        public final void serialize(Encoder encoder, JoinMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // name and dh are written without a condition because they are required elements.
            enc.encodeStringElement(desc, 0, value.name);
            enc.encodeStringElement(desc, 1, value.dh);
            // Optional elements are left out when null unless the encoder writes defaults.
            if (enc.shouldEncodeElementDefault(desc, 2) || value.id != null) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.id);
            }
            if (enc.shouldEncodeElementDefault(desc, 3) || value.idSig != null) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.idSig);
            }
            enc.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Plain string serializers for the required name and dh and nullable ones for id and
            // id_sig, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Kotlin callers write JoinMessage.serializer(), which resolves to a static on a Java class.
    public static KSerializer serializer() {
        // Returns the same singleton as Companion.serializer(), so both paths share one
        // descriptor.
        return $serializer.INSTANCE;
    }
}
