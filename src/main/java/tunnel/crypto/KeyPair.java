/*
 * Holds a private and a public key with content-based equality and hashing; toString prints only
 * the public key bytes.
 */
package tunnel.crypto;

import java.util.Arrays;

/**
 * Пара ключей X25519.
 */

public final class KeyPair {
    /**
     * Both arrays are stored as given and the getters return them without copying, so a caller
     * that writes into them changes this pair and its hash code.
     */
    public final byte[] privateKey;  // 32 bytes X25519
    public final byte[] publicKey;   // 32 bytes X25519

    public KeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof KeyPair)) {
            return false;
        }

        KeyPair kp = (KeyPair) obj;
        return Arrays.equals(this.privateKey, kp.privateKey) && Arrays.equals(this.publicKey, kp.publicKey);
    }

    @Override
    public int hashCode() {
        // Combines the two content hashes, so two pairs that are equal by equals always hash
        // alike.
        return (Arrays.hashCode(this.privateKey) * 31) + Arrays.hashCode(this.publicKey);
    }

    @Override
    public String toString() {
        return "KeyPair(privateKey=<hidden>, publicKey=" + Arrays.toString(this.publicKey) + ")";
    }
}
