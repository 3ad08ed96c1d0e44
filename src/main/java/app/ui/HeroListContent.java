/*
 * Captures all thirteen arguments of VpnUtils.serverPicker and forwards them when h is invoked
 * with a composer. Only the two flag words change on the way: changedFlags is passed through
 * G.d_2.T with its low bit forced on, while changedFlagsExtra goes through G.d_2.T as stored.
 */
package app.ui;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import app.vpn2.VpnUtils;

public final class HeroListContent implements W1.e_2 {
    public final String selectedBroker;
    public final List availableBrokers;
    public final String selectedExit;
    public final List availableExits;
    public final Map exitNames;
    /**
     * These are kept apart from the selected values; in HeroScreenContent the matching picker
     * arguments come from status.currentExit and status.currentBroker.
     */
    public final String autoExitCode;
    public final String autoBroker;
    /**
     * HeroScreenContent computes the same flag as session or offline.
     */
    public final boolean locked;
    public final W1.a_2 onBrokerClick;
    public final W1.a_2 onExitClick;
    public final S.o_2 modifier;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public HeroListContent(String selectedBroker, List availableBrokers, String selectedExit, List availableExits, Map exitNames, String autoExitCode, String autoBroker, boolean locked, W1.a_2 onBrokerClick, W1.a_2 onExitClick, S.o_2 modifier, int changedFlags, int changedFlagsExtra) {
        this.selectedBroker = selectedBroker;
        this.availableBrokers = availableBrokers;
        this.selectedExit = selectedExit;
        this.availableExits = availableExits;
        this.exitNames = exitNames;
        this.autoExitCode = autoExitCode;
        this.autoBroker = autoBroker;
        this.locked = locked;
        this.onBrokerClick = onBrokerClick;
        this.onExitClick = onExitClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        // The second argument is then only checked for null and type before the picker is drawn.
        G.p_2 composer = (G.p_2) o1;
        ((Integer) o2).getClass();
        int changedA = G.d_2.T(changedFlags | 1);
        int changedB = G.d_2.T(changedFlagsExtra);
        VpnUtils.serverPicker(selectedBroker, availableBrokers, selectedExit, availableExits, exitNames, autoExitCode, autoBroker, locked, onBrokerClick, onExitClick, modifier, composer, changedA, changedB);
        return Unit.INSTANCE;
    }
}
