/*
 * Value object grouping a domain, a resolving flag and exit display names; UiStateCombiner copies
 * them into ConnectUiState.domain, isResolving and exitDisplayNames.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Misc {
        public final String domain;
        public final boolean resolving;
        public final Map<String, String> exitDisplayNames;

        /**
         * The parameter order is domain, map, flag, which differs from the field order.
         * MiscConstructorRef maps its domain, flag, map arguments onto this order, so a change on
         * either side needs the other updated.
         */
        public Misc(String domain, Map<String, String> exitDisplayNames, boolean resolving) {
            Intrinsics.checkNotNullParameter(domain, "domain");
            Intrinsics.checkNotNullParameter(exitDisplayNames, "exitDisplayNames");
            this.domain = domain;
            this.resolving = resolving;
            this.exitDisplayNames = exitDisplayNames;
        }

        /**
         * Compares the domain, then the flag, then the map by content; hashCode folds the same
         * three fields in the same order, so equal objects hash equally.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Misc)) {
                return false;
            } else {
                Misc that = (Misc) other;
                if (!Intrinsics.areEqual(this.domain, that.domain)) {
                    return false;
                } else if (this.resolving != that.resolving) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.exitDisplayNames, that.exitDisplayNames);
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.domain.hashCode();
            result = result * 31 + Boolean.hashCode(resolving);
            return result * 31 + this.exitDisplayNames.hashCode();
        }

        @Override
        public final String toString() {
            return "Misc(domain=" + this.domain + ", resolving=" + this.resolving + ", exitDisplayNames=" + this.exitDisplayNames + ")";
        }
    }
