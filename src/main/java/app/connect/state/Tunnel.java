/*
 * Pairs a ConnectionStatus with TunnelStats; UiStateCombiner copies both straight into
 * ConnectUiState.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import ru.zenleren.android.core.ipc.ConnectionStatus;
import ru.zenleren.android.core.ipc.TunnelStats;

public final class Tunnel {
        public final ConnectionStatus status;
        public final TunnelStats stats;

        /**
         * Both arguments are checked for null before assignment, which lets hashCode call hashCode
         * on them without guards.
         */
        public Tunnel(ConnectionStatus status, TunnelStats stats) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(stats, "stats");
            this.status = status;
            this.stats = stats;
        }

        /**
         * Equality delegates to the equals of ConnectionStatus and TunnelStats, so how
         * fine-grained it is depends on those two types.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Tunnel)) {
                return false;
            } else {
                Tunnel that = (Tunnel) other;
                if (!Intrinsics.areEqual(this.status, that.status)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.stats, that.stats);
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.status.hashCode();
            return result * 31 + this.stats.hashCode();
        }

        @Override
        public final String toString() {
            return "Tunnel(status=" + this.status + ", stats=" + this.stats + ")";
        }
    }
