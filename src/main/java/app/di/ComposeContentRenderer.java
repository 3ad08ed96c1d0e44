package app.di;

import D.v1_2;

import G.W0_2;
import G.W_2;
import G.c0_2;
import G.p_2;

import kotlin.Unit;

import app.theme.Theme;

import app.vertex.decode.AbstractDecoder;

import app.vpn2.VpnUtils;

import ru.zenleren.android.app.MainActivity;

/**
 * Three nested levels: kind 2 wraps a kind 1 renderer in AppTheme, kind 1 passes a kind 0 renderer
 * to v1_2.a, and kind 0 draws the permission flow.
 */
public final class ComposeContentRenderer implements W1.e_2 {

    public final int kind;
    public final MainActivity activity;

    public ComposeContentRenderer(MainActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // When the low two bits of changed equal 2 and composer.y() returns true, nothing
                // is drawn and composer.M() runs instead. Any other value renders the content.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.y()) {
                    composer.R(140506473);
                    Object preparedSlot = composer.H();
                    W_2 emptySlot = G.l_2.a;
                    MainActivity activity = this.activity;
                    // A slot equal to G.l_2.a counts as empty and gets the activity's state stored
                    // once; later passes reuse the stored object.
                    if (preparedSlot == emptySlot) {
                        preparedSlot = activity.vpnPrepared;
                        composer.b0(preparedSlot);
                    }

                    c0_2 vpnPrepared = (c0_2) preparedSlot;
                    composer.q(false);
                    composer.R(140508648);
                    Object deniedSlot = composer.H();
                    if (deniedSlot == emptySlot) {
                        deniedSlot = activity.vpnPermissionDenied;
                        composer.b0(deniedSlot);
                    }

                    W0_2 vpnPermissionDenied = (c0_2) deniedSlot;
                    composer.q(false);
                    composer.R(140511837);
                    boolean activityChanged = composer.i(activity);
                    Object requestSlot = composer.H();
                    // The request supplier is rebuilt only when the activity changed or the slot
                    // is empty; otherwise the stored one is reused.
                    if (activityChanged || requestSlot == emptySlot) {
                        requestSlot = new SwitchableSupplier(0, vpnPrepared, activity);
                        composer.b0(requestSlot);
                    }

                    W1.a_2 result = (W1.a_2) requestSlot;
                    composer.q(false);
                    VpnUtils.VpnPermissionRequest(result, composer, 0);

                    // The permission-required screen, with its retry and settings callbacks,
                    // appears only while vpnPermissionDenied holds true.
                    if ((Boolean) vpnPermissionDenied.getValue()) {
                        composer.R(140523584);
                        boolean resetChanged = composer.i(activity);
                        Object resetSlot = composer.H();
                        if (resetChanged || resetSlot == emptySlot) {
                            resetSlot = new ResetStateAction(activity, 0);
                            composer.b0(resetSlot);
                        }

                        W1.a_2 onReset = (W1.a_2) resetSlot;
                        composer.q(false);
                        composer.R(140529645);
                        boolean settingsChanged = composer.i(activity);
                        Object settingsSlot = composer.H();
                        if (settingsChanged || settingsSlot == emptySlot) {
                            // Kind 1 only clears the denied flag, unlike the kind 0 retry action,
                            // which also requests permission again.
                            settingsSlot = new ResetStateAction(activity, 1);
                            composer.b0(settingsSlot);
                        }

                        W1.a_2 onGoSettings = (W1.a_2) settingsSlot;
                        composer.q(false);
                        AbstractDecoder.PermissionRequiredScreen(onReset, onGoSettings, composer, 0);
                    }
                } else {
                    composer.M();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.y()) {
                    v1_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f,
                            O.g_2.b(765845857, new ComposeContentRenderer(this.activity, 0), composer), composer, 12582918, 126);
                } else {
                    composer.M();
                }

                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.y()) {
                    Theme.AppTheme(O.g_2.b(-564472122, new ComposeContentRenderer(this.activity, 1), composer), composer, 6);
                } else {
                    composer.M();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
