/*
 * Value object holding the broker and exit lists plus the selected broker and exit.
 * UiStateCombiner reads it to fill ConnectUiState's available and presented lists and its two
 * selections.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Picks {
        public final List<String> brokers;
        public final List<String> exits;
        public final String selectedBroker;
        public final String selectedExit;

        /**
         * All four arguments must be non-null. The null-check messages and toString label the
         * selections selBroker and selExit, so exceptions and logs show those names rather than
         * the field names.
         */
        public Picks(List<String> brokers, List<String> exits, String selectedBroker, String selectedExit) {
            Intrinsics.checkNotNullParameter(brokers, "brokers");
            Intrinsics.checkNotNullParameter(exits, "exits");
            Intrinsics.checkNotNullParameter(selectedBroker, "selBroker");
            Intrinsics.checkNotNullParameter(selectedExit, "selExit");
            this.brokers = brokers;
            this.exits = exits;
            this.selectedBroker = selectedBroker;
            this.selectedExit = selectedExit;
        }

        /**
         * The lists compare by content and in order through their own equals, so two Picks built
         * from distinct but equal lists are equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Picks)) {
                return false;
            } else {
                Picks that = (Picks) other;
                if (!Intrinsics.areEqual(this.brokers, that.brokers)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.exits, that.exits)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.selectedBroker, that.selectedBroker)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.selectedExit, that.selectedExit);
                }
            }
        }

        /**
         * Computes ((brokers*31 + exits)*31 + selectedBroker)*31 + selectedExit from the parts'
         * hash codes, letting int overflow wrap.
         */
        @Override
        public final int hashCode() {
            int result = this.brokers.hashCode();
            result = result * 31 + this.exits.hashCode();
            result = result * 31 + this.selectedBroker.hashCode();
            return result * 31 + this.selectedExit.hashCode();
        }

        @Override
        public final String toString() {
            return "Picks(brokers=" + this.brokers + ", exits=" + this.exits + ", selBroker=" + this.selectedBroker + ", selExit=" + this.selectedExit + ")";
        }
    }
