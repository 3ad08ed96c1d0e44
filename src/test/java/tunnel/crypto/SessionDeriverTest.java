package tunnel.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.junit.Test;

/**
 * Both ends of a tunnel derive the same session key: the client from its private key and the exit's
 * public key, the exit from its private key and the client's, each with salt clientPub || exitPub.
 */
public class SessionDeriverTest {

    private final KeyPair client = X25519Kt.generateKeyPair();
    private final KeyPair exit = X25519Kt.generateKeyPair();

    private Tunnel clientSide() {
        return SessionDeriver.deriveSession(client.privateKey, exit.publicKey, client.publicKey, exit.publicKey);
    }

    private Tunnel exitSide() {
        return SessionDeriver.deriveSession(exit.privateKey, client.publicKey, client.publicKey, exit.publicKey);
    }

    @Test
    public void packetSealedByClientOpensAtExit() throws Exception {
        byte[] packet = "an IPv4 packet".getBytes(StandardCharsets.UTF_8);

        byte[] sealed = clientSide().seal(packet);

        assertArrayEquals(packet, exitSide().open(sealed));
    }

    @Test
    public void changedByteFailsToOpen() throws Exception {
        byte[] sealed = clientSide().seal("an IPv4 packet".getBytes(StandardCharsets.UTF_8));
        // Past the 12-byte nonce, in the ciphertext.
        sealed[TunnelKey.NONCE_SIZE_BYTES + 1] ^= 1;

        try {
            exitSide().open(sealed);
            fail("a changed byte must not open");
        } catch (InvalidCipherTextException expected) {
            // the Poly1305 tag no longer matches
        }
    }
}
