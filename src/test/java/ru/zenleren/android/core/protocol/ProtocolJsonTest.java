/*
 * Runs the generated kotlinx serializers through Json.Default in both directions and checks the
 * wire keys (id_sig, gw, snake_case heartbeat keys), that null fields are left out of the output,
 * that decoding then encoding gives back the same string, and that a required key left out makes
 * decoding throw MissingFieldException.
 */
package ru.zenleren.android.core.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The protocol messages read and write the JSON keys their descriptors name, through the real Json. */
public class ProtocolJsonTest {

    /**
     * The serializer is taken as a raw KSerializer so that each test can pass whichever
     * Companion.serializer() it needs, which is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static String encode(KSerializer serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }

    @SuppressWarnings("unchecked")
    private static <T> T decode(KSerializer serializer, String json) {
        // The cast is unchecked: T comes from the variable the caller assigns to, so a wrong
        // serializer shows up as a ClassCastException there.
        return (T) Json.Default.decodeFromString(serializer, json);
    }

    @Test
    public void joinMessageUsesIdSigAndLeavesOutNulls() {
        KSerializer serializer = JoinMessage.Companion.serializer();
        // The assertion compares exact strings, so key order and the compact, space-free form must
        // match what the encoder writes.
        assertEquals("{\"name\":\"phone\",\"dh\":\"AAAA\",\"id\":\"dev1\",\"id_sig\":\"c2ln\"}",
                encode(serializer, new JoinMessage("phone", "AAAA", "dev1", "c2ln")));
        assertEquals("{\"name\":\"phone\",\"dh\":\"AAAA\"}", encode(serializer, new JoinMessage("phone", "AAAA", null, null)));
        // id is absent from the input, so the decoded message needs null there to equal the
        // expected one.
        JoinMessage decoded = decode(serializer, "{\"name\":\"phone\",\"dh\":\"AAAA\",\"id_sig\":\"c2ln\"}");
        assertEquals(new JoinMessage("phone", "AAAA", null, "c2ln"), decoded);
    }

    @Test
    public void assignMessageReadsGwIntoGateway() {
        KSerializer serializer = AssignMessage.Companion.serializer();
        String json = "{\"ip\":\"10.8.0.2\",\"mask\":\"255.255.255.0\",\"gw\":\"10.8.0.1\"}";
        AssignMessage assign = decode(serializer, json);
        assertEquals("10.8.0.1", assign.getGateway());
        assertEquals("255.255.255.0", assign.mask);
        assertNull(assign.getDh());
        assertEquals(json, encode(serializer, assign));
    }

    @Test
    public void discoveryHeartbeatUsesSnakeCaseKeys() {
        KSerializer serializer = DiscoveryHeartbeat.Companion.serializer();
        // ts is 1700000000000, above the int maximum of 2147483647, so it has to be read as a
        // Long.
        String json = "{\"id\":\"de1\",\"country\":\"DE\",\"clients\":3,\"max_clients\":50,\"broker_rtt_ms\":{\"b1\":12},"
                + "\"uptime\":3600,\"ts\":1700000000000,\"dh_pubkey\":\"UEs=\"}";
        DiscoveryHeartbeat heartbeat = decode(serializer, json);
        assertEquals(Integer.valueOf(50), heartbeat.maxClients);
        assertEquals(Collections.singletonMap("b1", 12), heartbeat.brokerRttMs);
        assertEquals(Long.valueOf(1700000000000L), heartbeat.ts);
        assertEquals("UEs=", heartbeat.getDhPubkey());
        assertEquals(json, encode(serializer, heartbeat));
        assertEquals("{\"id\":\"de1\",\"dh_pubkey\":\"UEs=\"}", encode(serializer, new DiscoveryHeartbeat("de1", "UEs=")));
    }

    @Test
    public void missingRequiredFieldFails() {
        try {
            decode(AssignMessage.Companion.serializer(), "{\"ip\":\"10.8.0.2\"}");
            // fail throws AssertionError, which the MissingFieldException catch does not swallow.
            fail("gw is required");
        } catch (MissingFieldException e) {
            assertTrue(e.getMissingFields().contains("gw"));
        }
    }
}
