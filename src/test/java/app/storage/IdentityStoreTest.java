package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tunnel.crypto.Identity;

/** The identity key: one stable X25519 key across loads and restarts until a reset makes another. */
@RunWith(RobolectricTestRunner.class)
public class IdentityStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The hex public key, checked to be the X25519 public key of the stored private key. */
    private static String publicHex(Identity identity) {
        String hex = identity.publicKeyHex();
        assertTrue(hex, hex.matches("[0-9a-f]{64}"));
        byte[] derived = new X25519PrivateKeyParameters(identity.keyPair.privateKey, 0).generatePublicKey().getEncoded();
        assertEquals(Hex.toHexString(derived), hex);
        return hex;
    }

    @Test
    public void loadKeepsOneKeyAndResetMakesANewOne() {
        IdentityStore store = new IdentityStore(context);
        // The identity screen shows no key until one is made.
        assertEquals("", store.publicKeyHex.getValue());
        String first = publicHex(store.loadIdentity());
        assertEquals(first, store.publicKeyHex.getValue());
        assertEquals(first, publicHex(store.loadIdentity()));
        // A new store (as after a restart) reads the same key back.
        assertEquals(first, new IdentityStore(context).publicKeyHex.getValue());
        assertEquals(first, publicHex(new IdentityStore(context).loadIdentity()));

        String reset = publicHex(store.reset());
        assertNotEquals(first, reset);
        assertEquals(reset, store.publicKeyHex.getValue());
        assertEquals(reset, publicHex(store.loadIdentity()));
        assertEquals(reset, publicHex(new IdentityStore(context).loadIdentity()));
    }
}
