package app.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.discovery.TaskDispatcher;
import org.bouncycastle.util.encoders.Hex;
import tunnel.crypto.Identity;
import tunnel.crypto.IdentityFactory;
import tunnel.crypto.KeyPair;
import tunnel.crypto.X25519Kt;

/**
 * The device's X25519 identity. Its private key is kept in the app's private preferences under
 * the identity master key (TaskDispatcher 5); it is made on first use.
 */
public final class IdentityStore {
    private static final String PRIVATE_KEY = "identity_private_key";
    public final Context context;
    public final kotlin.Lazy masterKey = kotlin.LazyKt.lazy(new TaskDispatcher(this, 5));
    /** The public key as hex, "" until an identity exists; loadIdentity and reset keep it current. */
    public final l2.T_2<String> publicKeyHex;

    public IdentityStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String stored = prefs().getString(PRIVATE_KEY, null);
        this.publicKeyHex = new l2.T_2<>(stored == null ? "" : IdentityFactory.fromPrivateKey(Hex.decode(stored)).publicKeyHex());
    }

    private SharedPreferences prefs() {
        return u1.e_2.a(context, (u1.g_2.MasterKey) masterKey.getValue());
    }

    /** The stored identity, or a new one, stored, when there is none yet. */
    public final synchronized Identity loadIdentity() {
        String stored = prefs().getString(PRIVATE_KEY, null);
        return stored == null ? reset() : IdentityFactory.fromPrivateKey(Hex.decode(stored));
    }

    /** Replaces the identity with a newly made key pair and returns it. */
    public final synchronized Identity reset() {
        KeyPair keyPair = X25519Kt.generateKeyPair();
        prefs().edit().putString(PRIVATE_KEY, Hex.toHexString(keyPair.privateKey)).commit();
        Identity identity = new Identity(keyPair);
        publicKeyHex.i(identity.publicKeyHex());
        return identity;
    }
}
