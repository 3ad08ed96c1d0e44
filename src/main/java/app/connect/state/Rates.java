/*
 * Value object pairing upload and download rates with an optional ping; UiStateCombiner copies all
 * three into ConnectUiState.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

public final class Rates {
        public final double uploadBps;
        public final double downloadBps;
        public final Integer pingMs;

        /**
         * Has no checks: pingMs may be null, and the doubles are kept as given, including NaN or
         * negative values.
         */
        public Rates(double uploadBps, double downloadBps, Integer pingMs) {
            this.uploadBps = uploadBps;
            this.downloadBps = downloadBps;
            this.pingMs = pingMs;
        }

        /**
         * Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
         * Double.hashCode. A null pingMs equals only another null.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Rates)) {
                return false;
            } else {
                Rates that = (Rates) other;
                if (Double.compare(this.uploadBps, that.uploadBps) != 0) {
                    return false;
                } else if (Double.compare(this.downloadBps, that.downloadBps) != 0) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.pingMs, that.pingMs);
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = Double.hashCode(this.uploadBps);
            result = result * 31 + Double.hashCode(this.downloadBps);
            return result * 31 + (this.pingMs == null ? 0 : this.pingMs.hashCode());
        }

        /**
         * Labels the fields up, down and ping rather than by their names.
         */
        @Override
        public final String toString() {
            return "Rates(up=" + this.uploadBps + ", down=" + this.downloadBps + ", ping=" + this.pingMs + ")";
        }
    }
