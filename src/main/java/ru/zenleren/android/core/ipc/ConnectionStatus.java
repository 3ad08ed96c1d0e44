package ru.zenleren.android.core.ipc;

import F0.j_2;

import J1.c_2;

import model.ConnectionState;

import X1.Intrinsics;

import app.vertex.decode.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialization.UnknownFieldException;

import u2.CompositeDecoder;

import v2.GeneratedSerializer;
import v2.LongSerializer;
import v2.PluginGeneratedSerialDescriptor;
import v2.P_2;
import v2.StringSerializer;

import x2.CompositeEncoder;

/**
 * Serializable snapshot of the tunnel connection. Only state is required; the other five fields
 * default to null when absent from the input.
 */
public final class ConnectionStatus {
    public static final Companion Companion = new Companion();

    /**
     * Slot 0 holds the ConnectionState serializer. The null slots belong to fields whose
     * serializers are written inline in childSerializers and deserialize.
     */
    public static final KSerializer[] $childSerializers = {ConnectionState.Companion.serializer(), null, null, null, null, null};

    /**
     * Shared status with every optional field null. It is equal by value to any decoded status
     * that carried only a DISCONNECTED state.
     */
    public static final ConnectionStatus DISCONNECTED = new ConnectionStatus(ConnectionState.DISCONNECTED, null, null, null, null, null);

    public final ConnectionState state;

    public final String assignedIp;

    public final String currentBroker;

    public final String currentExit;

    public final Long connectedSinceEpochMs;

    public final String lastError;

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order here fixes field indexes 0 to 5 for deserialize, serialize and the
            // mask bits. Reordering the elements breaks all three.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.ipc.ConnectionStatus", serializer, 6);
            // state is the only element declared without a default, matching the required bit 1 in
            // the mask constructor.
            pluginGeneratedSerialDescriptor.l("state", false);
            pluginGeneratedSerialDescriptor.l("assignedIp", true);
            pluginGeneratedSerialDescriptor.l("currentBroker", true);
            pluginGeneratedSerialDescriptor.l("currentExit", true);
            pluginGeneratedSerialDescriptor.l("connectedSinceEpochMs", true);
            pluginGeneratedSerialDescriptor.l("lastError", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // v2.GeneratedSerializer
        public KSerializer[] childSerializers() {
            KSerializer kSerializer = ConnectionStatus.$childSerializers[0];
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{kSerializer, b_2.W(stringSerializer), b_2.W(stringSerializer), b_2.W(stringSerializer), b_2.W(LongSerializer.a), b_2.W(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ConnectionStatus deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] kSerializers = ConnectionStatus.$childSerializers;
            ConnectionState state = null;
            String assignedIp = null;
            String currentBroker = null;
            String currentExit = null;
            Long connectedSinceEpochMs = null;
            String lastError = null;
            boolean decoding = true;
            // Bit n is set once field n has been read. For example, state plus lastError gives 1 |
            // 32 = 33.
            int seenMask = 0;
            while (decoding) {
                // -1 ends the loop. Any index outside 0 to 5 throws UnknownFieldException.
                int index = compositeDecoder.l(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        state = (ConnectionState) compositeDecoder.q(serialDescriptor, 0, kSerializers[0], state);
                        seenMask |= 1;
                        break;
                    case 1:
                        assignedIp = (String) compositeDecoder.o(serialDescriptor, 1, StringSerializer.a, assignedIp);
                        seenMask |= 2;
                        break;
                    case 2:
                        currentBroker = (String) compositeDecoder.o(serialDescriptor, 2, StringSerializer.a, currentBroker);
                        seenMask |= 4;
                        break;
                    case 3:
                        currentExit = (String) compositeDecoder.o(serialDescriptor, 3, StringSerializer.a, currentExit);
                        seenMask |= 8;
                        break;
                    case 4:
                        connectedSinceEpochMs = (Long) compositeDecoder.o(serialDescriptor, 4, LongSerializer.a, connectedSinceEpochMs);
                        seenMask |= 16;
                        break;
                    case 5:
                        lastError = (String) compositeDecoder.o(serialDescriptor, 5, StringSerializer.a, lastError);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing state is only caught
            // afterwards by the mask constructor.
            compositeDecoder.n(serialDescriptor);
            // Fields that were never read are passed as null here, and the mask tells the
            // constructor to ignore them.
            return new ConnectionStatus(seenMask, state, assignedIp, currentBroker, currentExit, connectedSinceEpochMs, lastError);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ConnectionStatus) obj);
        }

        public final void serialize(Encoder encoder, ConnectionStatus value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // state is always written. Each optional field below is skipped when null unless y
            // reports true; decoding then restores a skipped field as null, so round trips stay
            // equal.
            compositeEncoder.v(serialDescriptor, 0, ConnectionStatus.$childSerializers[0], value.state);
            if (compositeEncoder.y(serialDescriptor) || value.assignedIp != null) {
                compositeEncoder.u(serialDescriptor, 1, StringSerializer.a, value.assignedIp);
            }
            if (compositeEncoder.y(serialDescriptor) || value.currentBroker != null) {
                compositeEncoder.u(serialDescriptor, 2, StringSerializer.a, value.currentBroker);
            }
            if (compositeEncoder.y(serialDescriptor) || value.currentExit != null) {
                compositeEncoder.u(serialDescriptor, 3, StringSerializer.a, value.currentExit);
            }
            if (compositeEncoder.y(serialDescriptor) || value.connectedSinceEpochMs != null) {
                compositeEncoder.u(serialDescriptor, 4, LongSerializer.a, value.connectedSinceEpochMs);
            }
            if (compositeEncoder.y(serialDescriptor) || value.lastError != null) {
                compositeEncoder.u(serialDescriptor, 5, StringSerializer.a, value.lastError);
            }
            compositeEncoder.x(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // v2.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    /**
     * Primary constructor. hashCode calls state.hashCode(), so state must be non-null for the
     * object to be hashed.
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
        ConnectionState connectionState = connectionStatus.state;
        String str2 = connectionStatus.assignedIp;
        String str3 = connectionStatus.currentBroker;
        String str4 = connectionStatus.currentExit;
        Long l2 = connectionStatus.connectedSinceEpochMs;
        // With mask 0x20 the lastError argument is ignored. With mask 0 it replaces the old value,
        // including with null.
        String str = (mask & 0x20) != 0 ? connectionStatus.lastError : lastError;
        connectionStatus.getClass();
        Intrinsics.f(connectionState, "state");
        // All other fields are carried over unchanged from the source status.
        return new ConnectionStatus(connectionState, str2, str3, str4, l2, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus connectionStatus = (ConnectionStatus) obj;
        // All six fields take part, so two statuses that differ only in lastError or
        // connectedSinceEpochMs are unequal.
        if (this.state != connectionStatus.state || !Intrinsics.a(this.assignedIp, connectionStatus.assignedIp) || !Intrinsics.a(this.currentBroker, connectionStatus.currentBroker) || !Intrinsics.a(this.currentExit, connectionStatus.currentExit) || !Intrinsics.a(this.connectedSinceEpochMs, connectionStatus.connectedSinceEpochMs) || !Intrinsics.a(this.lastError, connectionStatus.lastError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. A null field contributes 0,
        // which keeps the result consistent with equals.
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
        // Bit 1 (state) is required. A mask without it never yields an object, because throw null
        // follows the call.
        if (1 != (i2 & 1)) {
            P_2.f(i2, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = connectionState;
        // An absent optional field becomes null whatever argument was passed, so the placeholder
        // values from deserialize never leak into the object.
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

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
