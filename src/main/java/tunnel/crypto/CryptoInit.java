package tunnel.crypto;

/**
 * Crypto setup run before the first key is used. The tunnel uses only BouncyCastle's lightweight
 * API (X25519, HKDF, ChaCha20-Poly1305), which needs no JCA provider, so there is nothing to set up.
 */
public final class CryptoInit {

    private CryptoInit() {
    }

    public static void ensureReady() {
    }
}
