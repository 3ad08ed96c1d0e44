package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tunnel.crypto.Identity;

/** The identity key survives a restart: a new store reads the same X25519 key back. */
@RunWith(RobolectricTestRunner.class)
public class IdentityStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The hex public key, checked to be the X25519 public key of the stored private key. */
    private static String publicHex(Identity identity) {
        String hex = identity.publicKeyHex();
        assertTrue(hex, hex.matches("[0-9a-f]{64}"));
        byte[] derived = new X25519PrivateKeyParameters(identity.keyPair.privateKey, 0).generatePublicKey().getEncoded();
        assertEquals(Hex.toHexString(derived), hex);
        // The key pair's text, as a log line would show it, keeps the private key out.
        assertFalse(identity.keyPair.toString().contains(Arrays.toString(identity.keyPair.privateKey)));
        return hex;
    }

    @Test
    public void keySurvivesARestart() {
        String first = publicHex(new IdentityStore(context).loadIdentity());
        // A new store (as after a restart) reads the same key back.
        assertEquals(first, new IdentityStore(context).publicKeyHex.getValue());
        assertEquals(first, publicHex(new IdentityStore(context).loadIdentity()));
    }
}
