/*
 * Immutable snapshot of connection status, traffic stats, upload and download rates, an optional
 * ping, broker and exit lists with the current selections, exit display names, a domain and a
 * resolving flag. UiStateCombiner builds one from a Tunnel, a Rates, a Picks and a Misc, copying
 * each field straight from one of them. Because every field is final, any change means building a
 * new object. equals, hashCode and toString all cover the fourteen fields in the same order, so
 * two snapshots built from different input objects compare equal when their contents match.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import ru.zenleren.android.core.ipc.ConnectionStatus;
import ru.zenleren.android.core.ipc.TunnelStats;

public final class ConnectUiState {
    public final ConnectionStatus status;
    public final TunnelStats stats;
    public final double uploadBps;
    public final double downloadBps;
    /**
     * The only reference field allowed to be null, since the constructor does not check it.
     * equals, hashCode and toString all handle null here: it hashes to 0 and prints as null.
     */
    public final Integer pingMs;
    public final List<String> availableBrokers;
    public final List<String> availableExits;
    /**
     * UiStateCombiner fills this from the same Picks.exits list that becomes availableExits, but
     * puts extra entries in front, so the two lists are not interchangeable. presentedBrokers
     * relates to availableBrokers the same way.
     */
    public final List<String> presentedExits;
    public final List<String> presentedBrokers;
    public final Map<String, String> exitDisplayNames;
    public final String selectedBroker;
    public final String selectedExit;
    public final String domain;
    public final boolean isResolving;

    /**
     * Throws on null for every reference parameter except pingMs, before any field is assigned, so
     * a half-built object is never visible. The lists and the map are stored as the references
     * passed in, without copying, so a caller that keeps mutating one of them changes this
     * snapshot too.
     */
    public ConnectUiState(ConnectionStatus status, TunnelStats stats,
                              double uploadBps, double downloadBps, Integer pingMs,
                              List<String> availableBrokers,
                              List<String> availableExits,
                              List<String> presentedExits,
                              List<String> presentedBrokers,
                              Map<String, String> exitDisplayNames,
                              String selectedBroker,
                              String selectedExit,
                              String domain,
                              boolean isResolving) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(stats, "stats");
            Intrinsics.checkNotNullParameter(availableBrokers, "availableBrokers");
            Intrinsics.checkNotNullParameter(availableExits, "availableExits");
            Intrinsics.checkNotNullParameter(presentedExits, "presentedExits");
            Intrinsics.checkNotNullParameter(presentedBrokers, "presentedBrokers");
            Intrinsics.checkNotNullParameter(exitDisplayNames, "exitDisplayNames");
            Intrinsics.checkNotNullParameter(selectedBroker, "selectedBroker");
            Intrinsics.checkNotNullParameter(selectedExit, "selectedExit");
            Intrinsics.checkNotNullParameter(domain, "domain");
            this.status = status;
            this.stats = stats;
            this.uploadBps = uploadBps;
            this.downloadBps = downloadBps;
            this.pingMs = pingMs;
            this.availableBrokers = availableBrokers;
            this.availableExits = availableExits;
            this.presentedExits = presentedExits;
            this.presentedBrokers = presentedBrokers;
            this.exitDisplayNames = exitDisplayNames;
            this.selectedBroker = selectedBroker;
            this.selectedExit = selectedExit;
            this.domain = domain;
            this.isResolving = isResolving;
        }

        /**
         * The doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0
         * differs from -0.0 (Double.compare(0.0, -0.0) is 1), which keeps equals consistent with
         * Double.hashCode. Lists and the map compare by content through their own equals. The
         * chain stops at the first field that differs.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConnectUiState)) {
                return false;
            } else {
                ConnectUiState that = (ConnectUiState) other;
                if (!Intrinsics.areEqual(this.status, that.status)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.stats, that.stats)) {
                    return false;
                } else if (Double.compare(this.uploadBps, that.uploadBps) != 0) {
                    return false;
                } else if (Double.compare(this.downloadBps, that.downloadBps) != 0) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pingMs, that.pingMs)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.availableBrokers, that.availableBrokers)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.availableExits, that.availableExits)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.presentedExits, that.presentedExits)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.presentedBrokers, that.presentedBrokers)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.exitDisplayNames, that.exitDisplayNames)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.selectedBroker, that.selectedBroker)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.selectedExit, that.selectedExit)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.domain, that.domain)) {
                    return false;
                } else {
                    return this.isResolving == that.isResolving;
                }
            }
        }

        /**
         * Folds the fields in equals order with the factor 31 and lets int overflow wrap. Only
         * pingMs is null-guarded, because the constructor's checks rule out null for the other
         * references. For example, a status hash of 7 and a stats hash of 3 give 7*31+3 = 220
         * before uploadBps is added.
         */
        @Override
        public final int hashCode() {
            int result = status.hashCode();
            result = result * 31 + stats.hashCode();
            result = result * 31 + Double.hashCode(uploadBps);
            result = result * 31 + Double.hashCode(downloadBps);
            result = result * 31 + (pingMs == null ? 0 : pingMs.hashCode());
            result = result * 31 + availableBrokers.hashCode();
            result = result * 31 + availableExits.hashCode();
            result = result * 31 + presentedExits.hashCode();
            result = result * 31 + presentedBrokers.hashCode();
            result = result * 31 + exitDisplayNames.hashCode();
            result = result * 31 + selectedBroker.hashCode();
            result = result * 31 + selectedExit.hashCode();
            result = result * 31 + domain.hashCode();
            result = result * 31 + Boolean.hashCode(isResolving);
            return result;
        }

        /**
         * Prints every field by name; the lists and the map appear through their own toString, so
         * the output grows with the number of brokers and exits.
         */
        @Override
        public final String toString() {
            return "ConnectUiState(status="
                + this.status
                + ", stats="
                + this.stats
                + ", uploadBps="
                + this.uploadBps
                + ", downloadBps="
                + this.downloadBps
                + ", pingMs="
                + this.pingMs
                + ", availableBrokers="
                + this.availableBrokers
                + ", availableExits="
                + this.availableExits
                + ", presentedExits="
                + this.presentedExits
                + ", presentedBrokers="
                + this.presentedBrokers
                + ", exitDisplayNames="
                + this.exitDisplayNames
                + ", selectedBroker="
                + this.selectedBroker
                + ", selectedExit="
                + this.selectedExit
                + ", domain="
                + this.domain
                + ", isResolving="
                + this.isResolving
                + ")";
        }
    }
