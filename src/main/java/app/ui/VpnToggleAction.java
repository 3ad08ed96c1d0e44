/*
 * Serves as the connect button's action in HeroScreenContent and chooses its path by the connected
 * flag captured at construction. Disconnecting sends a DISCONNECT intent to VertexVpnService and
 * clears sessionCount. Connecting asks consentGate first and clears any earlier error in
 * VpnStatusHolder.statusFlow. It then either posts a discovery message with an SrvLoadJob or hands
 * the current exit nodes to a StoreListJob.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.I_2;

import app.connect.state.SrvLoadJob;
import app.connect.state.StatusViewModel;
import app.connect.state.StoreListJob;
import app.discovery.VpnConnector;
import app.vpn3.VpnStatusHolder;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import l2.T_2;

import ru.zenleren.android.core.ipc.ConnectionStatus;
import ru.zenleren.android.vpn.VertexVpnService;

import p2.d_2;

/** Connect button action: disconnects when connected, otherwise starts a new connection attempt. */
public final class VpnToggleAction implements W1.a_2 {
    /**
     * Fixed per instance; HeroScreenContent builds a new action when its session value changes.
     */
    public final boolean connected;
    public final StatusViewModel viewModel;
    public final W1.a_2 consentGate;

    public VpnToggleAction(boolean connected, StatusViewModel viewModel, W1.a_2 consentGate) {
        this.connected = connected;
        this.viewModel = viewModel;
        this.consentGate = consentGate;
    }

    /**
     * When connected this always disconnects. Otherwise it connects only if consentGate returns
     * true, and does nothing when it returns false.
     */
    @Override
    public final Object a() {
        StatusViewModel statusViewModel = this.viewModel;
        boolean isConnected = this.connected;
        if (isConnected) {
            VpnConnector vpnConnector = statusViewModel.controller;
            vpnConnector.getClass();
            Context context = vpnConnector.context;
            Intent intent = new Intent(context, VertexVpnService.class);
            intent.setAction("ru.zenleren.android.vpn.action.DISCONNECT");
            // The service is reached through startService on the controller's context, and
            // sessionCount is cleared right after the call returns.
            context.startService(intent);
            statusViewModel.sessionCount.setValue(null);
        } else if (((Boolean) this.consentGate.a()).booleanValue()) {
            T_2 mutableValue = VpnStatusHolder.statusFlow;
            ConnectionStatus connectionStatus = (ConnectionStatus) mutableValue.getValue();
            // Clear a previous error before trying again
            if (connectionStatus.lastError != null) {
                // Only a non-null lastError causes a rewrite, so an already clear status is not
                // written again.
                mutableValue.j(null, ConnectionStatus.copyWithLastError(connectionStatus, null, 31));
            }
            List exitNodes = (List) statusViewModel.exitNodes.getValue();
            // With no exit nodes, the discovery message is written only when it differs from the
            // current one, so repeated taps write it once. An SrvLoadJob built with true is then
            // passed to i2.C_2.t with the view model's scope.
            if (exitNodes.isEmpty()) {
                ConnectionStatus connectionStatus2 = (ConnectionStatus) mutableValue.getValue();
                if (!Intrinsics.areEqual(connectionStatus2.lastError, "Discovery hasn't resolved yet \u2014 try again in a moment.")) {
                    mutableValue.j(null, ConnectionStatus.copyWithLastError(connectionStatus2, "Discovery hasn't resolved yet \u2014 try again in a moment.", 31));
                }
                i2.C_2.t(I_2.i(statusViewModel), null, null, new SrvLoadJob(statusViewModel, true, null), 3);
            } else {
                p1.a_2 scope = I_2.i(statusViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // With nodes present, that same list goes to a StoreListJob, and the error cleared
                // above stays cleared.
                i2.C_2.t(scope, d_2.c, null, new StoreListJob(statusViewModel, exitNodes, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
