/*
 * Builds the hero screen as a three-argument callback that receives padding, the composer and
 * change flags. Unless the flag check allows skipping, it emits one column node and fills it in
 * order from the uiState value and the stored status: graphic, server picker, connect button,
 * traffic panel and error text. The button's VpnToggleAction sits in a remembered slot keyed on
 * session, the view model and onConnect, while the traffic panel's RetryAction sits in a slot that
 * is never rebuilt.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import G.W0_2;
import G.W_2;
import G.c0_2;
import G.n0;

import java.util.List;
import java.util.Map;

import r.I_2;

import ru.zenleren.android.core.ipc.ConnectionStatus;

import app.common.UiHelpers;
import app.vpn.compose.VpnComposables;
import app.connect.state.ConnectUiState;
import app.connect.state.StatusViewModel;
import app.vpn2.VpnUtils;
import app.theme.Spacing;
import app.vertex.decode.AbstractDecoder;
import ru.zenleren.android.core.ipc.ConnectionState;

/**
 * Hero screen body: one column holding the graphic, server picker, connect button, traffic panel
 * while in a session, and the last error while disconnected.
 */
public final class HeroScreenContent implements W1.f_2 {
    public final ConnectionState connectionState;
    public final ConnectionStatus status;
    public final boolean session;
    public final boolean offline;
    public final W1.a_2 onBrokerClick;
    public final W1.a_2 onExitClick;
    public final StatusViewModel viewModel;
    public final W1.a_2 onConnect;
    /**
     * Read through getValue() at each use, so every ConnectUiState field comes from the value
     * current at that moment.
     */
    public final c0_2 uiState;
    /**
     * Only used to build the RetryAction handed to the traffic panel.
     */
    public final c0_2 trafficToggle;

    public HeroScreenContent(ConnectionState connectionState, ConnectionStatus status, boolean session, boolean offline, W1.a_2 onBrokerClick, W1.a_2 onExitClick, StatusViewModel viewModel, W1.a_2 onConnect, c0_2 uiState, c0_2 trafficToggle) {
        this.connectionState = connectionState;
        this.status = status;
        this.session = session;
        this.offline = offline;
        this.onBrokerClick = onBrokerClick;
        this.onExitClick = onExitClick;
        this.viewModel = viewModel;
        this.onConnect = onConnect;
        this.uiState = uiState;
        this.trafficToggle = trafficToggle;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        I_2 padding = (I_2) obj;
        G.p_2 composer = (G.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Bits 2 and 4 describe padding, and when both are clear composer.g(padding) picks between
        // them. For example, with changed 16 and g false the value becomes 18, so the next test
        // reaches composer.y(); with g true it becomes 20, 20 & 19 is 16, and the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.g(padding) ? 4 : 2;
        }
        // Mask 19 keeps bits 16, 2 and 1. Only the exact pattern 18 together with composer.y()
        // true takes the else branch to composer.M(); any other value draws the column.
        if ((changed & 19) != 18 || !composer.y()) {
            S.l_2 modifierCompanion = S.l_2.a;
            S.o_2 background = AbstractDecoder.withBackground(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, padding), AbstractDecoder.screenBackground(composer));
            float horizontalSpacing = Spacing.screenHorizontal;
            float verticalSpacing = Spacing.screenVertical;
            S.o_2 padded = androidx.compose.foundation.layout.b_2.e(background, horizontalSpacing, verticalSpacing);
            S.e_2 alignment = S.b_2.p;
            r.b_2 arrangement = r.k_2.a;
            float gapSpacing = Spacing.sectionGap;
            r.t_2 measurePolicy = r.r_2.a(new r.h_2(gapSpacing), alignment, composer, 48);
            int compoundKey = composer.P;
            n0 localMap = composer.n();
            S.o_2 materialized = S.a_2.d(composer, padded);
            // Emit the column layout node
            q0.j_2.u.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            composer.V();
            // The node comes from nodeFactory when composer.O_3 is true, otherwise composer.e0()
            // runs; measure policy, local map, compound key and modifier are then set in that
            // order.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, q0.i_2.e, measurePolicy);
            G.d_2.P(composer, q0.i_2.d, localMap);
            q0.h_2 keyHashSetter = q0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKey))) {
                l.c_2.v(compoundKey, composer, compoundKey, keyHashSetter);
            }
            G.d_2.P(composer, q0.i_2.c, materialized);
            W0_2 uiState = this.uiState;
            double uploadBps = ((ConnectUiState) uiState.getValue()).uploadBps;
            double downloadBps = ((ConnectUiState) uiState.getValue()).downloadBps;
            Integer pingMs = ((ConnectUiState) uiState.getValue()).pingMs;
            ConnectionStatus connectionStatus = status;
            String label = connectionStatus.assignedIp;
            ConnectionState state = connectionState;
            // The graphic takes the assigned IP as its label and connectedSinceEpochMs from the
            // same status object.
            VpnComposables.heroGraphic(state, uploadBps, downloadBps, pingMs, label, connectionStatus.connectedSinceEpochMs, composer, 0);
            String selectedBroker = ((ConnectUiState) uiState.getValue()).selectedBroker;
            List availableBrokers = ((ConnectUiState) uiState.getValue()).availableBrokers;
            String selectedExit = ((ConnectUiState) uiState.getValue()).selectedExit;
            List availableExits = ((ConnectUiState) uiState.getValue()).availableExits;
            Map exitNames = ((ConnectUiState) uiState.getValue()).exitDisplayNames;
            String autoExitCode = ((ConnectUiState) uiState.getValue()).status.currentExit;
            String autoBroker = ((ConnectUiState) uiState.getValue()).status.currentBroker;
            boolean inSession = session;
            // The picker is locked while in a session or while offline.
            boolean locked = inSession || offline;
            // The same 480 value, with modifierCompanion, goes to the picker, the connect button,
            // the traffic panel and the error message.
            float maxWidth = 480;
            S.o_2 listModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, maxWidth);
            VpnUtils.serverPicker(selectedBroker, availableBrokers, selectedExit, availableExits, exitNames, autoExitCode, autoBroker, locked, onBrokerClick, onExitClick, listModifier, composer, 0, 6);
            // Each composer.R(key) in this method is matched by exactly one composer.q(false) on
            // every path, including the inner pair in the session branch and the empty pair near
            // the end; keep that pairing when adding or removing content.
            composer.R(1535706071);
            // The toggle action is rebuilt when session, the view model or onConnect changes;
            // session becomes its connected flag.
            boolean sessionChanged = composer.h(inSession);
            StatusViewModel statusViewModel = viewModel;
            boolean viewModelChanged = sessionChanged | composer.i(statusViewModel);
            W1.a_2 connectCheck = onConnect;
            boolean invalid = viewModelChanged | composer.g(connectCheck);
            Object remembered = composer.H();
            W_2 empty = G.l_2.a;
            // VpnToggleAction fixes its connected flag when built, so a stale slot would keep the
            // old connect or disconnect choice. A slot still holding G.l_2.a also forces a new
            // action; otherwise the stored one is cast and reused.
            if (invalid || remembered == empty) {
                remembered = new VpnToggleAction(inSession, statusViewModel, connectCheck);
                composer.b0(remembered);
            }
            W1.a_2 toggleAction = (W1.a_2) remembered;
            composer.q(false);
            UiHelpers.connectButton(state, toggleAction, androidx.compose.foundation.layout.c_2.k(modifierCompanion, maxWidth), composer, 384);
            composer.R(1535719429);
            if (inSession) {
                // Counters are read only while inSession is true; bytesDown is passed as received
                // and bytesUp as sent.
                long received = ((ConnectUiState) uiState.getValue()).stats.bytesDown;
                long sent = ((ConnectUiState) uiState.getValue()).stats.bytesUp;
                composer.R(1535724851);
                Object rememberedRetry = composer.H();
                // Only an empty slot builds a RetryAction, and no key is compared, so an existing
                // one never picks up a later trafficToggle.
                if (rememberedRetry == empty) {
                    rememberedRetry = new RetryAction(trafficToggle, 1);
                    composer.b0(rememberedRetry);
                }
                W1.a_2 retryAction = (W1.a_2) rememberedRetry;
                composer.q(false);
                VpnComposables.trafficPanel(received, sent, retryAction, androidx.compose.foundation.layout.c_2.k(modifierCompanion, maxWidth), composer, 3456);
            }
            composer.q(false);
            // The error is only shown while disconnected
            String errorText = null;
            String lastError = connectionStatus.lastError;
            // A null, empty or whitespace-only lastError is never shown (for example "  " is
            // blank), and a non-blank one is hidden in any state other than DISCONNECTED.
            if (lastError != null && !kotlin.text.StringsKt.isBlank(lastError) && state == ConnectionState.DISCONNECTED) {
                errorText = lastError;
            }
            composer.R(1535736965);
            if (errorText != null) {
                VpnComposables.errorMessage(errorText, androidx.compose.foundation.layout.c_2.k(modifierCompanion, maxWidth), composer, 48);
            }
            composer.q(false);
            composer.R(1535740642);
            composer.q(false);
            // A trailing element sized by verticalSpacing comes last in the column, after all
            // conditional content.
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, verticalSpacing));
            composer.q(true);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
