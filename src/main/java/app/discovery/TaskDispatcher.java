/*
 * Runs one of nine zero-argument bodies chosen by kind, each casting target to the type that case
 * expects. Cases 0 and 6 build a key through g_2 with the alias "vtx-prefs-master" and pass it,
 * with the context, to e_2.a. Case 5 builds a key under "vtx-identity-master" and returns it
 * directly. The other cases start a refresh, open system settings, open an output stream on the
 * tunnel descriptor, call a config factory, or build serialization descriptors. Pairing a kind
 * with the wrong target type throws ClassCastException only when a() runs.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.FileOutputStream;

import app.connect.state.SettingsViewModel;
import app.storage.IdentityStore;
import app.storage.PrefsStore;
import app.vpn3.TunnelPipe;
import app.vpn3.VpnConfig;
import i2.C_2;
import kotlin.Unit;
import J1.m_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import t2.f_2;
import kotlinx.serialization.descriptors.StructureKind;
import u1.e_2;
import u1.g_2;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlin.jvm.internal.Intrinsics;
import X2.r_2;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Zero-argument lambdas merged into one class; {@code kind} selects which body runs. */
public final class TaskDispatcher implements W1.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here. Whether target fits kind surfaces only inside a().
     */
    public TaskDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Used by MqttPasswordStore's lazy prefs, so under the default lazy mode this runs
            // once per store.
            case 0:
                MqttPasswordStore mqttPasswordStore = (MqttPasswordStore) this.target;
                g_2 passwordKeyBuilder = new g_2(mqttPasswordStore.context, "vtx-prefs-master");
                passwordKeyBuilder.b();
                return e_2.a(mqttPasswordStore.context, passwordKeyBuilder.a());
            case 1:
                TunnelRepository tunnelRepository = ((SettingsViewModel) this.target).ruNets;
                // Starts a refresh only when status does not already report UpdateInProgress.
                if (!Intrinsics.areEqual(tunnelRepository.status.getValue(), update.UpdateInProgress.INSTANCE)) {
                    RefreshCoroutine refreshCoroutine = new RefreshCoroutine(tunnelRepository, null);
                    // Launches RefreshCoroutine in the repository's own scope. The returned Unit
                    // does not wait for the refresh to finish.
                    C_2.t(tunnelRepository.scope, null, null, refreshCoroutine, 3);
                }
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.target;
                Unit unit = Unit.INSTANCE;
                Intent intent = new Intent("android.settings.VPN_SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Object result;
                try {
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    // Any Throwable, such as ActivityNotFoundException, is captured as a failure
                    // value instead of propagating.
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Fall back to the app's details screen when the VPN settings screen cannot be opened.
                if (m_2.a(result) != null) {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.parse("package:" + context.getPackageName()));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This fallback launch is not wrapped, so an exception here reaches the
                    // caller.
                    context.startActivity(intent2);
                }
                return unit;
            case 3:
                // Each call opens a new stream over the tunnel's file descriptor.
                return new FileOutputStream(((TunnelPipe) this.target).tunFd.getFileDescriptor());
            case 4:
                return ((VpnConfig) this.target).factory.a();
            case 5:
                IdentityStore identityStore = (IdentityStore) this.target;
                g_2 identityKeyBuilder = new g_2(identityStore.context, "vtx-identity-master");
                identityKeyBuilder.b();
                // Unlike cases 0 and 6, this case sets d to true and returns the built key without
                // passing it to e_2.a.
                identityKeyBuilder.d = true;
                return identityKeyBuilder.a();
            case 6:
                PrefsStore prefsStore = (PrefsStore) this.target;
                g_2 prefsKeyBuilder = new g_2(prefsStore.context, "vtx-prefs-master");
                prefsKeyBuilder.b();
                return e_2.a(prefsStore.context, prefsKeyBuilder.a());
            case 7:
                f_2 descriptor = (f_2) this.target;
                // descriptor.j is passed together with the descriptor to compute its hash code.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.j);
            default:
                // Any remaining kind builds an OBJECT descriptor named kotlin.Unit with no element
                // descriptors, configured by r_2 over the ObjectSerializer target with kind 6.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new r_2((ObjectSerializer) this.target, 6));
        }
    }
}
