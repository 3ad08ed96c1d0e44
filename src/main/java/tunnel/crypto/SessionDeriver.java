package tunnel.crypto;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;

public final class SessionDeriver {
    
    /**
     * Derive a [Tunnel]: X25519 agreement between myPrivateKey and exitPub, then
     * HKDF-SHA256 with salt clientPublicKey || exitPubForSalt and info [Tunnel.INFO].
     *
     * @param myPrivateKey    caller's X25519 private key (32 bytes).
     * @param exitPub         peer X25519 public key used for the agreement.
     * @param clientPublicKey caller's X25519 public key, first half of the HKDF salt.
     * @param exitPubForSalt  second half of the HKDF salt.
     */
    public static Tunnel deriveSession(byte[] myPrivateKey, byte[] exitPub, byte[] clientPublicKey, byte[] exitPubForSalt) {
        // Both salt halves must be exactly 32 bytes. The agreement inputs are checked in agree.
        if (clientPublicKey.length != 32 || exitPubForSalt.length != 32) {
            throw new IllegalArgumentException("client/exit pubkeys must be 32 bytes for HKDF salt");
        }

        byte[] dh = X25519Kt.agree(myPrivateKey, exitPub);

        // The salt is 64 bytes, client key first. Swapping the halves yields a different key, so
        // both peers must use this order.
        byte[] salt = new byte[clientPublicKey.length + exitPubForSalt.length];
        System.arraycopy(clientPublicKey, 0, salt, 0, clientPublicKey.length);
        System.arraycopy(exitPubForSalt, 0, salt, clientPublicKey.length, exitPubForSalt.length);

        byte[] info = Tunnel.INFO;
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
        generator.init(new HKDFParameters(dh, salt, info));
        // HKDF output is cut to 32 bytes, the ChaCha20 key size.
        byte[] key = new byte[TunnelKey.KEY_SIZE_BYTES];
        generator.generateBytes(key, 0, TunnelKey.KEY_SIZE_BYTES);
        return new Tunnel(new TunnelKey(key));
    }
}
