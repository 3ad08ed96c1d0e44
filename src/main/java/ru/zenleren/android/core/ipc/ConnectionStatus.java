/*
 * Holds a snapshot of a connection: a required ConnectionState plus five nullable details
 * (assigned address, broker, exit, connect time in epoch milliseconds, last error), with value
 * equality, hashing and a readable toString. A nested kotlinx.serialization serializer writes and
 * reads the six fields by index 0 to 5, where state is required and the other five are optional
 * elements. Decoding records which indexes appeared in a bit mask and hands that mask to a second
 * constructor, which fills absent optional fields with null and fails when state is missing.
 * DISCONNECTED is a ready instance with every optional field null, and copyWithLastError derives a
 * copy that differs only in lastError.
 */
package ru.zenleren.android.core.ipc;

import F0.j_2;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

public final class ConnectionStatus {
    /**
     * Holds serializer(), which returns the nested $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Serializer slots indexed like the six elements. Only slot 0, for ConnectionState, is filled;
     * slots 1 to 5 stay null and are never read, because those elements name StringSerializer or
     * LongSerializer directly.
     */
    public static final KSerializer[] $childSerializers = {ConnectionState.Companion.serializer(), null, null, null, null, null};

    /**
     * Shared idle value with state DISCONNECTED and all five optional fields null, so encoding it
     * with defaults off writes only state.
     */
    public static final ConnectionStatus DISCONNECTED = new ConnectionStatus(ConnectionState.DISCONNECTED, null, null, null, null, null);

    /**
     * Required element 0. hashCode calls state.hashCode(), so a status whose state is null cannot
     * be hashed.
     */
    public final ConnectionState state;

    /**
     * Optional element 1; like the four fields after it, it is null both when unset and when
     * absent from decoded input.
     */
    public final String assignedIp;

    public final String currentBroker;

    public final String currentExit;

    /**
     * Boxed so that null can mean absent; equals compares it by value through Intrinsics.areEqual,
     * not by reference.
     */
    public final Long connectedSinceEpochMs;

    public final String lastError;

    /**
     * Serializer singleton for this class. Its descriptor fixes the element names, their indexes 0
     * to 5 and which ones are optional, and deserialize, serialize and the mask constructor all
     * rely on that layout.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is built around this same instance, which is also published as
            // INSTANCE.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements. The second addElement argument marks optionality: false for state and
            // true for the other five, matching the mask bits 1, 2, 4, 8, 16 and 32 used below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.ipc.ConnectionStatus", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            pluginGeneratedSerialDescriptor.addElement("assignedIp", true);
            pluginGeneratedSerialDescriptor.addElement("currentBroker", true);
            pluginGeneratedSerialDescriptor.addElement("currentExit", true);
            pluginGeneratedSerialDescriptor.addElement("connectedSinceEpochMs", true);
            pluginGeneratedSerialDescriptor.addElement("lastError", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Lists the element serializers in index order. The five optional ones are wrapped as
         * nullable so that an explicit null can be encoded and decoded.
         */
        @Override // v2.GeneratedSerializer
        public KSerializer[] childSerializers() {
            KSerializer kSerializer = ConnectionStatus.$childSerializers[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads elements in whatever order the decoder reports them, storing each value in a local
         * and setting bit (1 << index) in seenMask. The mask then goes to the deserialization
         * constructor, which chooses between the decoded value and the default for each field.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final ConnectionStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = ConnectionStatus.$childSerializers;
            ConnectionState state = null;
            String assignedIp = null;
            String currentBroker = null;
            String currentExit = null;
            Long connectedSinceEpochMs = null;
            String lastError = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // -1 means the decoder has no more elements. Any index above 5 raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed in as the previous value, and bit 1 marks
                        // the required state as present.
                        state = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializers[0], state);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The nullable decode accepts an explicit null in the input and still sets
                        // bit 2, so that null counts as present.
                        assignedIp = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, assignedIp);
                        seenMask |= 2;
                        break;
                    case 2:
                        currentBroker = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, currentBroker);
                        seenMask |= 4;
                        break;
                    case 3:
                        currentExit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, currentExit);
                        seenMask |= 8;
                        break;
                    case 4:
                        connectedSinceEpochMs = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, connectedSinceEpochMs);
                        seenMask |= 16;
                        break;
                    case 5:
                        lastError = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastError);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with only state and lastError gives seenMask 1 | 32 = 33, so the
            // constructor keeps those two values and sets the other four fields to null.
            return new ConnectionStatus(seenMask, state, assignedIp, currentBroker, currentExit, connectedSinceEpochMs, lastError);
        }

        /**
         * Untyped bridge for SerializationStrategy. An argument of any other type fails with
         * ClassCastException at the cast.
         */
        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ConnectionStatus) obj);
        }

        /**
         * All writes happen between beginStructure and endStructure on the same descriptor, in
         * index order 0 to 5.
         */
        public final void serialize(Encoder encoder, ConnectionStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // state is always written. Each optional field below is skipped when null unless
            // shouldEncodeElementDefault reports true; decoding then restores a skipped field as
            // null, so round trips stay equal.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ConnectionStatus.$childSerializers[0], value.state);
            // Example: for DISCONNECTED with defaults off, this condition and the four after it
            // are false, so only state is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.assignedIp != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.assignedIp);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.currentBroker != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.currentBroker);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.currentExit != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.currentExit);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.connectedSinceEpochMs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, value.connectedSinceEpochMs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.lastError != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.lastError);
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
         * This class has no type parameters, so the array is empty.
         */
        @Override // v2.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Stores the arguments in the order state, assignedIp, currentBroker, currentExit,
     * connectedSinceEpochMs, lastError, with no null checks.
     */
    public ConnectionStatus(ConnectionState connectionState, String str, String str2, String str3, Long l2, String str4) {
        this.state = connectionState;
        this.assignedIp = str;
        this.currentBroker = str2;
        this.currentExit = str3;
        this.connectedSinceEpochMs = l2;
        this.lastError = str4;
    }

    /** Copies the status with a new last error; bit 0x20 of the mask keeps the current one. */
    public static ConnectionStatus copyWithLastError(ConnectionStatus connectionStatus, String lastError, int mask) {
        // The first five fields are carried over from the source unchanged.
        ConnectionState connectionState = connectionStatus.state;
        String str2 = connectionStatus.assignedIp;
        String str3 = connectionStatus.currentBroker;
        String str4 = connectionStatus.currentExit;
        Long l2 = connectionStatus.connectedSinceEpochMs;
        // Example: mask 0x20 keeps the source's lastError and ignores the argument. Mask 0 takes
        // the argument, so passing null clears the error.
        String str = (mask & 0x20) != 0 ? connectionStatus.lastError : lastError;
        connectionStatus.getClass();
        // The copied state must be non-null. A null state throws NullPointerException with state
        // named in the message.
        Intrinsics.checkNotNullParameter(connectionState, "state");
        return new ConnectionStatus(connectionState, str2, str3, str4, l2, str);
    }

    /**
     * Equal only when all six fields match. state is compared by reference, and the nullable
     * fields go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus connectionStatus = (ConnectionStatus) obj;
        if (this.state != connectionStatus.state || !Intrinsics.areEqual(this.assignedIp, connectionStatus.assignedIp) || !Intrinsics.areEqual(this.currentBroker, connectionStatus.currentBroker) || !Intrinsics.areEqual(this.currentExit, connectionStatus.currentExit) || !Intrinsics.areEqual(this.connectedSinceEpochMs, connectionStatus.connectedSinceEpochMs) || !Intrinsics.areEqual(this.lastError, connectionStatus.lastError)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields with multiplier 31 and uses 0 for a null field. Example: with all five
     * optional fields null, the result is state.hashCode() * 31^5 in wrapping int arithmetic.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.state.hashCode() * 31;
        String str = this.assignedIp;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currentBroker;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.currentExit;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l2 = this.connectedSinceEpochMs;
        int iHashCode5 = (iHashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str4 = this.lastError;
        return iHashCode5 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Appends each label followed by its field value, starting with state and ending with the
     * lastError label.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectionStatus(state=");
        sb.append(this.state);
        sb.append(", assignedIp=");
        sb.append(this.assignedIp);
        sb.append(", currentBroker=");
        sb.append(this.currentBroker);
        sb.append(", currentExit=");
        sb.append(this.currentExit);
        sb.append(", connectedSinceEpochMs=");
        sb.append(this.connectedSinceEpochMs);
        sb.append(", lastError=");
        return j_2.n(sb, this.lastError, ")");
    }

    /** Deserialization constructor: each bit of the mask marks a field that was present. */
    public ConnectionStatus(int i2, ConnectionState connectionState, String str, String str2, String str3, Long l2, String str4) {
        // Bit 1 (state) is mandatory. Without it, throwMissingFieldException raises an exception
        // built from the mask and the descriptor, so no object with a missing state is returned.
        if (1 != (i2 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = connectionState;
        // For each optional field, a clear bit means the element was absent, and the field becomes
        // null whatever the matching argument holds. Example: mask 5 keeps state and currentBroker
        // only.
        if ((i2 & 2) == 0) {
            this.assignedIp = null;
        } else {
            this.assignedIp = str;
        }
        if ((i2 & 4) == 0) {
            this.currentBroker = null;
        } else {
            this.currentBroker = str2;
        }
        if ((i2 & 8) == 0) {
            this.currentExit = null;
        } else {
            this.currentExit = str3;
        }
        if ((i2 & 16) == 0) {
            this.connectedSinceEpochMs = null;
        } else {
            this.connectedSinceEpochMs = l2;
        }
        if ((i2 & 32) == 0) {
            this.lastError = null;
        } else {
            this.lastError = str4;
        }
    }

    /**
     * serializer() returns $serializer.INSTANCE on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
