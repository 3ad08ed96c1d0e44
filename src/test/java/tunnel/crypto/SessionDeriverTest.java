package tunnel.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * The session key: X25519 as RFC 7748 section 6.1 gives it, then both ends of a tunnel derive the
 * same key: the client from its private key and the exit's public key, the exit from its private
 * key and the client's, each with salt clientPub || exitPub.
 */
public class SessionDeriverTest {
    private static final byte[] ALICE = Hex.decode("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
    private static final byte[] ALICE_PUB = Hex.decode("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a");
    private static final byte[] BOB = Hex.decode("5dab087e624a8a4b79e17f8b83800ee66f3bb1292618b6fd1c2f8b27ff88e0eb");
    private static final byte[] BOB_PUB = Hex.decode("de9edb7d7b7dc1b4d35b61c2ece435373f8343c85b78674dadfc7e146f882b4f");

    @Test
    public void agreementMatchesRfc7748AndAPacketSealedByTheClientOpensAtTheExit() throws Exception {
        String shared = "4a5d9d5ba4ce2de1728e3bf480350f25e07e21c947d19e3376f09b3c1e161742";
        assertEquals(shared, Hex.toHexString(X25519Kt.agree(ALICE, BOB_PUB)));
        assertEquals(shared, Hex.toHexString(X25519Kt.agree(BOB, ALICE_PUB)));

        // Alice is the client, Bob the exit.
        byte[] packet = "an IPv4 packet".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = SessionDeriver.deriveSession(ALICE, BOB_PUB, ALICE_PUB, BOB_PUB).seal(packet);
        assertArrayEquals(packet, SessionDeriver.deriveSession(BOB, ALICE_PUB, ALICE_PUB, BOB_PUB).open(sealed));
    }
}
