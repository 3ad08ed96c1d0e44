/*
 * Holds a 32-byte ChaCha20 key, the size constants of the sealed format, and a per-thread cipher
 * for Tunnel to use.
 */
package tunnel.crypto;

import org.bouncycastle.crypto.modes.ChaCha20Poly1305;

public final class TunnelKey {
    public static final int KEY_SIZE_BYTES = 32;         // ChaCha20-key
    public static final int NONCE_SIZE_BYTES = 12;       // ChaCha20-nonce
    public static final int TAG_SIZE_BYTES = 16;         // Poly1305-tag
    /**
     * 28 bytes is the smallest sealed message, one carrying an empty plaintext.
     */
    public static final int MIN_CIPHERTEXT_SIZE = NONCE_SIZE_BYTES + TAG_SIZE_BYTES;

    public static final TunnelKeyCompanion Companion = new TunnelKeyCompanion();

    public final byte[] key;
    // one cipher instance per thread
    public final ThreadLocal<ChaCha20Poly1305> cipherHolder;

    public TunnelKey(byte[] key) {
        this.key = key;

        if (key.length != KEY_SIZE_BYTES) {
            throw new IllegalArgumentException("key must be " + KEY_SIZE_BYTES + " bytes, got " + key.length);
        }

        // Crypto setup runs only after the length check passes; a key of the wrong length makes
        // the constructor throw first.
        CryptoInit.ensureReady();
        this.cipherHolder = ThreadLocal.withInitial(new ChaChaCipherSupplier());
    }
}
