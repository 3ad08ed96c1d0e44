/*
 * Builds an Identity from a 32-byte X25519 private key, deriving the public key with Bouncy Castle
 * and storing a copy of the private bytes so later changes to the caller's array do not reach the
 * key pair.
 */
package tunnel.crypto;

import java.util.Arrays;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

public final class IdentityFactory {

    public static Identity fromPrivateKey(byte[] priv) {
        // makes sure X25519Kt and the crypto setup are initialized
        int ignored = X25519Kt.INIT_MARKER;
        if (priv.length != 32) {
            throw new IllegalArgumentException("X25519 private key must be 32 bytes, got " + priv.length);
        }
        final X25519PrivateKeyParameters priv_bc = new X25519PrivateKeyParameters(priv, 0);
        final byte[] pub_bc = new byte[32];
        priv_bc.generatePublicKey().encode(pub_bc, 0);
        return new Identity(new KeyPair(Arrays.copyOf(priv, priv.length), pub_bc));
    }
}
