/*
 * X25519 helpers built on Bouncy Castle that generate a fresh key pair and compute a shared
 * secret. Loading the class runs CryptoInit.ensureReady in the static block, so other classes read
 * INIT_MARKER to make sure that setup has happened before they use the keys.
 */
package tunnel.crypto;

import java.security.SecureRandom;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

public final class X25519Kt {

    // read by callers to trigger the crypto setup below
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        CryptoInit.ensureReady();
    }

    /**
     * Сгенерировать свежий X25519 keypair.
     */
    public static KeyPair generateKeyPair() {
        // The private key is drawn from a new SecureRandom, and the public key is derived from it
        // before both are encoded to 32 bytes each.
        final SecureRandom random = new SecureRandom();
        final X25519PrivateKeyParameters priv = new X25519PrivateKeyParameters(random);
        final byte[] pub = new byte[32];
        priv.generatePublicKey().encode(pub, 0);

        final byte[] privBytes = new byte[32];
        priv.encode(privBytes, 0);

        return new KeyPair(privBytes, pub);
    }

    /**
     * X25519 ECDH agreement. Returns the 32-byte shared secret.
     */
    public static byte[] agree(byte[] privateKey, byte[] peerPublicKey) {
        // Both lengths are checked up front, so a wrong size fails with a clear message before
        // Bouncy Castle parses the bytes.
        if (privateKey.length != 32) {
            throw new IllegalArgumentException("private key must be 32 bytes");
        }

        if (peerPublicKey.length != 32) {
            throw new IllegalArgumentException("peer public key must be 32 bytes");
        }

        final X25519PrivateKeyParameters priv = new X25519PrivateKeyParameters(privateKey, 0);
        final X25519PublicKeyParameters pub = new X25519PublicKeyParameters(peerPublicKey, 0);
        final X25519Agreement agreement = new X25519Agreement();
        agreement.init(priv);
        // For X25519 the agreement size is 32 bytes; SessionDeriver uses this secret as the HKDF
        // input key.
        final byte[] shared = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(pub, shared, 0);
        return shared;
    }
}
