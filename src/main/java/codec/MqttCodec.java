/*
 * Turns MQTT 5 fields into bytes and back. The write methods append to a ByteArrayOutputStream,
 * and encode assembles a whole packet from a prebuilt variable header and payload. frameLength
 * tells a receive loop whether a whole packet has arrived, and Reader then walks that packet's
 * body field by field from pos up to an exclusive end, throwing when a read would pass end.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import mqtt.IncompletePacketException;
import mqtt.MalformedRemainingLengthException;
import mqtt.MalformedUtf8Exception;
import mqtt.MqttProtocolException;
import mqtt.PacketType;

/** MQTT 5 wire encoding: big-endian integers, variable byte integers, UTF-8 strings. */
public final class MqttCodec {
    private MqttCodec() {}

    /** A 2-byte length, then the UTF-8 bytes. */
    public static void writeString(String value, ByteArrayOutputStream stream) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeShort(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits, so this writes the low 16 bits of
     * value, high byte first: 0x1234 gives 12 34.
     */
    public static void writeShort(ByteArrayOutputStream stream, int value) {
        stream.write(value >>> 8);
        stream.write(value);
    }

    /** A 4-byte big-endian integer. */
    public static void writeInt(ByteArrayOutputStream stream, int value) {
        writeShort(stream, value >>> 16);
        writeShort(stream, value);
    }

    /** Variable byte integer: 7 bits a byte, low bits first, high bit set while more follow. */
    public static void writeVarInt(ByteArrayOutputStream stream, int value) {
        // A do-while, so 0 still writes one byte, 0x00. Example: 321 writes 0xC1 (low seven bits
        // 0x41 plus the continuation bit), then 0x02.
        do {
            int digit = value & 0x7F;
            value >>>= 7;
            stream.write(value > 0 ? digit | 0x80 : digit);
        } while (value > 0);
    }

    /** One packet: the fixed header (type, flags, remaining length), varHeader, payload. */
    public static byte[] encode(PacketType type, int flags, byte[] varHeader, byte[] payload) {
        // Five extra bytes cover the type byte and the longest, four-byte remaining length.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(varHeader.length + payload.length + 5);
        // Type code in the high nibble, flags in the low; flags must fit in four bits or they
        // spill into the type.
        stream.write((type.code << 4) | flags);
        writeVarInt(stream, varHeader.length + payload.length);
        stream.write(varHeader, 0, varHeader.length);
        stream.write(payload, 0, payload.length);
        return stream.toByteArray();
    }

    /**
     * Length of the whole packet that starts at buf[off], or -1 while its fixed header or body
     * has not all arrived.
     */
    public static int frameLength(byte[] buf, int off, int len) throws MqttProtocolException {
        int value = 0;
        // Index 0 is the type byte, so remaining-length bytes are read from off+1 to off+4.
        // Example: 30 05 gives a total of 1+1+5 = 7, returned once len is at least 7.
        for (int i = 1; i <= 4; i++) {
            // That length byte has not arrived yet.
            if (i >= len) {
                return -1;
            }
            int b = buf[off + i];
            value |= (b & 0x7F) << (7 * (i - 1));
            if ((b & 0x80) == 0) {
                int total = 1 + i + value;
                return total <= len ? total : -1;
            }
        }
        // Four bytes that all carry the continuation bit exceed the longest legal length.
        throw MalformedRemainingLengthException.MALFORMED_REMAINING_LENGTH;
    }

    /** Reads the fields of one packet body; reading past its end throws IncompletePacketException. */
    public static final class Reader {
        public final byte[] buf;
        public int pos;
        public final int end;

        public Reader(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        public boolean hasMore() {
            return pos < end;
        }

        public int readByte() throws MqttProtocolException {
            need(1);
            return buf[pos++] & 0xFF;
        }

        public int readShort() throws MqttProtocolException {
            // Java evaluates operands left to right, so the first byte read becomes the high byte.
            return (readByte() << 8) | readByte();
        }

        public int readInt() throws MqttProtocolException {
            return (readShort() << 16) | readShort();
        }

        /**
         * Same decoding as frameLength, but running out of bytes throws IncompletePacketException
         * instead of returning -1.
         */
        public int readVarInt() throws MqttProtocolException {
            int value = 0;
            for (int i = 0; i < 4; i++) {
                int b = readByte();
                value |= (b & 0x7F) << (7 * i);
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw MalformedRemainingLengthException.MALFORMED_REMAINING_LENGTH;
        }

        public byte[] readBytes(int count) throws MqttProtocolException {
            need(count);
            byte[] bytes = new byte[count];
            System.arraycopy(buf, pos, bytes, 0, count);
            pos += count;
            return bytes;
        }

        /** A 2-byte length and that many bytes of UTF-8; malformed UTF-8 throws. */
        public String readString() throws MqttProtocolException {
            int length = readShort();
            // Checked before decoding so ByteBuffer.wrap never reaches past end; pos moves only
            // after a successful decode.
            need(length);
            try {
                String value = StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(buf, pos, length)).toString();
                pos += length;
                return value;
            } catch (CharacterCodingException e) {
                throw MalformedUtf8Exception.MALFORMED_UTF8;
            }
        }

        private void need(int count) throws IncompletePacketException {
            // Comparing end - pos avoids the overflow pos + count could hit for a huge count; a
            // negative count is refused too.
            if (count < 0 || end - pos < count) {
                throw IncompletePacketException.INCOMPLETE_PACKET;
            }
        }
    }
}
