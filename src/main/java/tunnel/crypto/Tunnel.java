/*
 * Seals and opens messages with ChaCha20-Poly1305 under one session key, in the layout nonce,
 * ciphertext, 16-byte tag. Each call takes the calling thread's cipher from the key's ThreadLocal
 * and reinitialises it with the key and nonce, so threads never share cipher state. Each seal
 * draws a fresh random nonce.
 */
package tunnel.crypto;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.security.SecureRandom;

import kotlin.collections.ArraysKt;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public final class Tunnel {

    /**
     * HKDF info input for SessionDeriver; changing these bytes changes every derived session key.
     */
    public static final byte[] INFO = "broker-tunnel-v1".getBytes(UTF_8);

    public static final SessionDeriver Companion = new SessionDeriver();

    public final TunnelKey sessionKey;

    public Tunnel(TunnelKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Decrypt ciphertext produced by [seal] — splits the leading 12-byte nonce off and
     * opens the remainder. Throws [InvalidCipherTextException] on tag mismatch (tampered /
     * wrong key).
     */
    public byte[] open(byte[] combined) throws InvalidCipherTextException {
        TunnelKey tunnelKey = this.sessionKey;
        // Below 28 bytes (12 nonce plus 16 tag) no message fits; exactly 28 bytes open to an empty
        // plaintext.
        if (combined.length < TunnelKey.MIN_CIPHERTEXT_SIZE) {
            throw new IllegalArgumentException("ciphertext too short: " + combined.length + " < " + TunnelKey.MIN_CIPHERTEXT_SIZE);
        }
        byte[] nonce = ArraysKt.copyOfRange(combined, 0, TunnelKey.NONCE_SIZE_BYTES);
        int bodyLength = combined.length - TunnelKey.NONCE_SIZE_BYTES;
        ChaCha20Poly1305 cipher = tunnelKey.cipherHolder.get();
        // 128 is the tag length in bits, matching TAG_SIZE_BYTES of 16.
        cipher.init(false, new AEADParameters(new KeyParameter(tunnelKey.key), 128, nonce));
        // When decrypting, the output excludes the tag: a 100-byte input has an 88-byte body and
        // yields 72 plaintext bytes.
        int outputSize = cipher.getOutputSize(bodyLength);
        byte[] out = new byte[outputSize];
        int written = cipher.processBytes(combined, TunnelKey.NONCE_SIZE_BYTES, bodyLength, out, 0);
        written += cipher.doFinal(out, written);
        // The array is trimmed only when fewer bytes were written than were allotted.
        return written != outputSize ? ArraysKt.copyOfRange(out, 0, written) : out;
    }

    /**
     * ChaCha20-Poly1305 seal. Fresh 12-byte random nonce per message.
     *
     * Wire format (v1):
     *
     *     Offset          Size        Contents
     *     0               12          nonce
     *     12              n           ciphertext (= plaintext XOR keystream)
     *     12 + n          16          Poly1305 tag
     *
     * AAD is empty.
     */
    public byte[] seal(byte[] plaintext) throws InvalidCipherTextException {
        // A new SecureRandom is made on every call, and the 12-byte nonce it fills is written in
        // clear at the front of the output.
        SecureRandom random = new SecureRandom();
        TunnelKey tunnelKey = this.sessionKey;
        byte[] nonce = new byte[TunnelKey.NONCE_SIZE_BYTES];
        random.nextBytes(nonce);
        ChaCha20Poly1305 cipher = tunnelKey.cipherHolder.get();
        cipher.init(true, new AEADParameters(new KeyParameter(tunnelKey.key), 128, nonce));
        // For a 100-byte plaintext this is 100 + 16 tag + 12 nonce = 128 bytes.
        int totalSize = cipher.getOutputSize(plaintext.length) + TunnelKey.NONCE_SIZE_BYTES;
        byte[] out = new byte[totalSize];
        System.arraycopy(nonce, 0, out, 0, TunnelKey.NONCE_SIZE_BYTES);
        // Ciphertext goes after the nonce, and the count starts at 12 so doFinal writes the tag
        // right after the ciphertext.
        int written = cipher.processBytes(plaintext, 0, plaintext.length, out, TunnelKey.NONCE_SIZE_BYTES) + TunnelKey.NONCE_SIZE_BYTES;
        written += cipher.doFinal(out, written);
        return written != totalSize ? ArraysKt.copyOfRange(out, 0, written) : out;
    }
}
