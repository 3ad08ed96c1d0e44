/*
 * Checks MqttCodec and topic matching without a broker: variable byte integer encoding, its round
 * trip and its four-byte limit, frame-length detection on partial buffers, length-prefixed UTF-8
 * strings with their failure cases, and SubscriptionEntry.matches for exact levels, the + and #
 * wildcards and topics starting with $.
 */
package mqtt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import codec.MqttCodec;
import dispatch.SubscriptionEntry;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The codec's variable byte integers and strings, and topic matching. */
public class MqttCodecTest {

    private static byte[] varInt(int value) {
        // Encodes one value and returns its bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MqttCodec.writeVarInt(out, value);
        return out.toByteArray();
    }

    @Test
    public void variableByteIntegers() throws Exception {
        // Seven bits per byte, low group first, with the high bit set on all but the last: 128
        // becomes 0x80 0x01, and 268435455 is the largest value four bytes can hold.
        assertArrayEquals(new byte[]{0}, varInt(0));
        assertArrayEquals(new byte[]{127}, varInt(127));
        assertArrayEquals(new byte[]{(byte) 0x80, 1}, varInt(128));
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x7F}, varInt(16383));
        assertArrayEquals(new byte[]{(byte) 0x80, (byte) 0x80, 1}, varInt(16384));
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x7F}, varInt(268_435_455));
        // Each value must decode back to itself from its own encoding.
        for (int value : new int[]{0, 1, 127, 128, 300, 16383, 16384, 2_097_151, 2_097_152, 268_435_455}) {
            byte[] bytes = varInt(value);
            assertEquals(value, new MqttCodec.Reader(bytes, 0, bytes.length).readVarInt());
        }
        // Five bytes with the continuation bit still set after the fourth exceed the four-byte
        // limit.
        byte[] tooLong = {(byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, 1};
        try {
            new MqttCodec.Reader(tooLong, 0, tooLong.length).readVarInt();
            fail();
        } catch (MalformedRemainingLengthException expected) {
        }
        // Packet framing: PINGRESP is complete, a PUBLISH of remaining length 200 is not yet.
        assertEquals(2, MqttCodec.frameLength(new byte[]{(byte) 0xD0, 0}, 0, 2));
        // 0xC8 0x01 encodes 0x48 + 1 × 128 = 200, so the frame needs 3 + 200 bytes and four bytes
        // are not enough.
        assertEquals(-1, MqttCodec.frameLength(new byte[]{0x30, (byte) 0xC8, 1, 0}, 0, 4));
        // The length is complete here but no body has arrived, which is still -1.
        assertEquals(-1, MqttCodec.frameLength(new byte[]{0x30, (byte) 0xC8}, 0, 2));
        // A PUBLISH with a 3-byte variable header and a 200-byte payload; with flags 0 its first
        // byte is 0x30.
        byte[] packet = MqttCodec.encode(PacketType.PUBLISH, 0, new byte[3], new byte[200]);
        assertEquals(0x30, packet[0]);
        assertEquals(packet.length, MqttCodec.frameLength(packet, 0, packet.length));
    }

    @Test
    public void strings() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MqttCodec.writeString("vpn/ä/€", out);
        MqttCodec.writeString("", out);
        MqttCodec.writeInt(out, 10);
        byte[] bytes = out.toByteArray();
        // A two-byte big-endian length prefix: "vpn/ä/€" takes 10 UTF-8 bytes (4 + 2 + 1 + 3).
        assertEquals(0, bytes[0]);
        assertEquals(10, bytes[1]);
        MqttCodec.Reader reader = new MqttCodec.Reader(bytes, 0, bytes.length);
        assertEquals("vpn/ä/€", reader.readString());
        // The empty string is written as just its zero length.
        assertEquals("", reader.readString());
        assertEquals(10, reader.readInt());
        assertFalse(reader.hasMore());
        // 0xC3 opens a two-byte sequence, but 0x28 is not a continuation byte.
        byte[] badUtf8 = {0, 2, (byte) 0xC3, 0x28};
        try {
            new MqttCodec.Reader(badUtf8, 0, badUtf8.length).readString();
            fail();
        } catch (MalformedUtf8Exception expected) {
        }
        // The prefix claims 5 bytes while only 2 follow.
        byte[] truncated = {0, 5, 'a', 'b'};
        try {
            new MqttCodec.Reader(truncated, 0, truncated.length).readString();
            fail();
        } catch (IncompletePacketException e) {
            // The same shared exception instance is thrown every time.
            assertSame(IncompletePacketException.INCOMPLETE_PACKET, e);
        }
    }

    @Test
    public void topicMatching() {
        assertTrue(SubscriptionEntry.matches("vpn/c1/b1/in", "vpn/c1/b1/in"));
        assertFalse(SubscriptionEntry.matches("vpn/c1/b1/in", "vpn/c1/b1/out"));
        assertTrue(SubscriptionEntry.matches("vpn/+/b1/in", "vpn/c1/b1/in"));
        // + matches exactly one level, so a three-level filter cannot match a four-level topic.
        assertFalse(SubscriptionEntry.matches("vpn/+/in", "vpn/c1/b1/in"));
        // + also matches an empty level.
        assertTrue(SubscriptionEntry.matches("vpn/+", "vpn/"));
        assertTrue(SubscriptionEntry.matches("discovery/#", "discovery/de1/hb"));
        // # matches the parent level itself as well as anything below it.
        assertTrue(SubscriptionEntry.matches("discovery/#", "discovery"));
        // Levels are compared whole, so "discoveryX" does not match the "discovery" level.
        assertFalse(SubscriptionEntry.matches("discovery/#", "discoveryX/a"));
        assertTrue(SubscriptionEntry.matches("#", "a/b/c"));
        assertTrue(SubscriptionEntry.matches("+/+/#", "a/b"));
        // A wildcard in the first level does not match a topic starting with $; only a filter
        // naming "$SYS" does.
        assertFalse(SubscriptionEntry.matches("#", "$SYS/broker"));
        assertFalse(SubscriptionEntry.matches("+/broker", "$SYS/broker"));
        assertTrue(SubscriptionEntry.matches("$SYS/#", "$SYS/broker"));
        // Without wildcards the level counts must agree in both directions.
        assertFalse(SubscriptionEntry.matches("a/b", "a/b/c"));
        assertFalse(SubscriptionEntry.matches("a/b/c", "a/b"));
    }
}
