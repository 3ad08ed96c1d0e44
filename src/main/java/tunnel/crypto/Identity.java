/*
 * Wraps an X25519 key pair and renders its public key as 64 hex characters, high nibble first for
 * each byte.
 */
package tunnel.crypto;

import static java.nio.charset.StandardCharsets.UTF_8;

import app.util.HexDigits;

import java.util.Arrays;

public final class Identity {

    public static final byte[] LABEL = "vtx-identity-v1".getBytes(UTF_8);

    // Companion-object
    public static final IdentityFactory Companion = new IdentityFactory();

    public final KeyPair keyPair;

    public Identity(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    /**
     * Экспортировать публичный ключ в виде hex-строки.
     */
    public String publicKeyHex() {
        // copyOf pads a shorter key with zero bytes and drops anything past 32, so the result
        // always has 64 characters.
        byte[] bytes = Arrays.copyOf(this.keyPair.getPublicKey(), 32);
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Masking with 0xff before the shift avoids sign extension: byte 0xAB gives index 10
            // here and 11 on the next line.
            hex[i * 2] = HexDigits.hexChars[(b & 0xff) >>> 4];
            hex[i * 2 + 1] = HexDigits.hexChars[b & 0xf];
        }
        return new String(hex);
    }
}
