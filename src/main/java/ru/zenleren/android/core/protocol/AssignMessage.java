/*
 * Holds one message with four string elements, ip, mask, gw and dh, and converts it to and from
 * any kotlinx.serialization format. The nested $serializer lists the elements in a fixed index
 * order. It decodes them in whatever order the format yields them and records each index it has
 * seen in a bit mask. It hands that mask to the constructor, which checks that the required ip and
 * gw arrived and sets any missing optional element to null. Encoding walks the same indices,
 * always writing ip and gw and writing mask and dh only when they are set or the encoder asks for
 * defaults.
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

public final class AssignMessage {
    /**
     * Gives access to the single shared $serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Fields are final and set only by the constructor; dh and mask stay null when their elements
     * were absent, while ip and gateway come from required elements.
     */
    public final String dh;
    public final String gateway;
    public final String ip;
    public final String mask;

    // Used by the generated serializer; seen is the bit mask of the decoded elements.
    public AssignMessage(int seen, String ip, String mask, String gw, String dh) {
        // Bit value 2 to the power i stands for element index i, so 5 (binary 0101) covers ip at
        // index 0 and gw at index 2. For example, seen 5 passes with mask and dh left null. Seen 3
        // gives 3 & 5 = 1 and fails because gw is missing.
        if ((seen & 5) != 5) {
            // Reports the missing required elements against the descriptor and throws; the throw
            // null after it is never reached but ends the branch for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ip = ip;
        // An optional element counts as present only by its bit, so a mask decoded as an explicit
        // null and a mask never sent both end up null.
        if ((seen & 2) == 0) {
            this.mask = null;
        } else {
            this.mask = mask;
        }
        // gw is required, so its decoded value is stored as given under the field name gateway.
        this.gateway = gw;
        if ((seen & 8) == 0) {
            this.dh = null;
        } else {
            this.dh = dh;
        }
    }

    public final String getDh() {
        return this.dh;
    }

    public final String getGateway() {
        return this.gateway;
    }

    /**
     * Compares all four fields with Intrinsics.areEqual, which treats two nulls as equal; keep
     * this list in step with hashCode when adding a field.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignMessage)) {
            return false;
        }
        AssignMessage other = (AssignMessage) obj;
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mask, other.mask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, other.gateway)) {
            return false;
        }
        return Intrinsics.areEqual(this.dh, other.dh);
    }

    public final int hashCode() {
        // Combines the fields in element order with multiplier 31, and null optional fields add 0.
        // With mask and dh null, the result is ip.hashCode() * 961 + gateway.hashCode() * 31,
        // wrapping on int overflow.
        int hashCode = this.ip.hashCode() * 31;
        String str = this.mask;
        return (this.dh == null ? 0 : this.dh.hashCode()) + ((this.gateway.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // Labels the gateway field with its wire name gw.
        return "AssignMessage(ip=" + this.ip + ", mask=" + this.mask + ", gw=" + this.gateway + ", dh=" + this.dh + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned before the static block runs, because static initializers run in textual order;
         * the descriptor below is built from this instance and would receive null if the block
         * came first.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements here fixes the indices used by the bit mask, deserialize,
            // serialize and childSerializers; the boolean marks whether an element is optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.protocol.AssignMessage", INSTANCE, 4);
            desc.addElement("ip", false);
            desc.addElement("mask", true);
            desc.addElement("gw", false);
            desc.addElement("dh", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an AssignMessage fails
            // with ClassCastException.
            serialize(encoder, (AssignMessage) value);
        }

        @Override
        public final AssignMessage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            int seen = 0;
            String ip = null;
            String mask = null;
            String gw = null;
            String dh = null;
            boolean condition = true;
            while (condition) {
                // Formats may yield elements in any order; -1 ends the structure, and an index
                // outside 0 to 3 raises UnknownFieldException. A repeated element overwrites the
                // earlier value.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        condition = false;
                        break;
                    case 0:
                        ip = dec.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Decodes as a nullable string and passes the value decoded so far as the
                        // previous value.
                        mask = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mask);
                        seen |= 2;
                        break;
                    case 2:
                        gw = dec.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        dh = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, dh);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The constructor, not this loop, enforces that ip and gw were present.
            return new AssignMessage(seen, ip, mask, gw, dh);
        }

        public final void serialize(Encoder encoder, AssignMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            enc.encodeStringElement(desc, 0, value.ip);
            // An optional element is skipped when null unless the encoder is set to write
            // defaults, so a message decoded without a mask is encoded again without one.
            if (enc.shouldEncodeElementDefault(desc, 1) || value.mask != null) {
                enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.mask);
            }
            enc.encodeStringElement(desc, 2, value.gateway);
            if (enc.shouldEncodeElementDefault(desc, 3) || value.dh != null) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.dh);
            }
            enc.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives the serializer for each index in descriptor order: plain strings for the
            // required ip and gw, nullable strings for the optional mask and dh.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
}
