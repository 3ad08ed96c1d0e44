/*
 * Supplies a new ChaCha20Poly1305 on each call; TunnelKey uses it as the ThreadLocal initializer
 * so each thread gets its own cipher.
 */
package tunnel.crypto;

import java.util.function.Supplier;

import org.bouncycastle.crypto.modes.ChaCha20Poly1305;

public final class ChaChaCipherSupplier implements Supplier<ChaCha20Poly1305> {
    @Override
    public final ChaCha20Poly1305 get() {
        return new ChaCha20Poly1305();
    }
}
