package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unified label for an edge produced by LabelFactory.
 * - display: The origin URL, or "Auto"/the upper-cased edge id when none is given
 * - code: The edge code label (e.g., "E₀ · AUTO")
 */
public final class EdgeLabel {
   public final String display;
   public final String code;

   public EdgeLabel(String display, String code) {
      // Both fields must be non-null. A null argument throws at construction, which lets hashCode
      // and equals use them without checks.
      Intrinsics.checkNotNullParameter(display, "display");
      Intrinsics.checkNotNullParameter(code, "code");
      this.display = display;
      this.code = code;
   }

   @Override
   public final String toString() {
      return "EdgeLabel(display=" + this.display + ", code=" + this.code + ")";
   }

   @Override
   public final int hashCode() {
      // This combines the same two fields that equals compares, keeping equal labels' hashes
      // equal.
      return this.display.hashCode() * 31 + this.code.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EdgeLabel)) {
         return false;
      } else {
         EdgeLabel that = (EdgeLabel)other;
         if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.code, that.code);
         }
      }
   }
}
