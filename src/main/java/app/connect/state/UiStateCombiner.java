/*
 * Merges one Tunnel, one Rates, one Picks and one Misc into a ConnectUiState. b creates a new
 * combiner holding the four inputs and runs its s, which copies their fields across and builds the
 * presented broker and exit lists.
 */
package app.connect.state;

import kotlin.Unit;

import java.io.Serializable;

/** Combines tunnel, rate, selection and misc state into one ConnectUiState; "auto" leads the presented lists. */
public final class UiStateCombiner extends P1.i_2 implements W1.h_2 {
    /**
     * These fields stay null until b sets them. s dereferences all four, so it must only run on an
     * instance that b has filled.
     */
    public Tunnel tunnelState;
    public Rates rates;
    public Picks picks;
    public Misc misc;

    public UiStateCombiner(int arity, N1.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object b(Object tunnel, Object rates, Object picks, Object misc, Serializable completion) {
        // Each call fills a fresh instance rather than this one, so b never overwrites this
        // object's fields.
        UiStateCombiner combiner2 = new UiStateCombiner(5, (N1.d_2) completion);
        combiner2.tunnelState = (Tunnel) tunnel;
        combiner2.rates = (Rates) rates;
        combiner2.picks = (Picks) picks;
        combiner2.misc = (Misc) misc;
        return combiner2.s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The available lists receive the Picks lists unchanged, while plus builds new presented
        // lists, so ConnectUiState ends up holding separate list objects for each.
        return new ConnectUiState(this.tunnelState.status, this.tunnelState.stats, this.rates.uploadBps, this.rates.downloadBps, this.rates.pingMs, this.picks.brokers, this.picks.exits, kotlin.collections.CollectionsKt.plus(a.a_2.R("auto"), this.picks.exits), kotlin.collections.CollectionsKt.plus(a.a_2.R("auto"), this.picks.brokers), this.misc.exitDisplayNames, this.picks.selectedBroker, this.picks.selectedExit, this.misc.domain, this.misc.resolving);
    }
}
