package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unified label for a vertex (host) produced by LabelFactory.
 * - shortName: The host's first label without a leading "mqtt-", upper-cased (e.g., "BROKER1")
 * - code: The vertex code label (e.g., "V₀ · BROKER1")
 */
public final class VertexLabel {
   public final String shortName;
   public final String code;

   public VertexLabel(String shortName, String code) {
      // Only code is checked here. shortName is stored exactly as passed.
      Intrinsics.checkNotNullParameter(code, "code");
      this.shortName = shortName;
      this.code = code;
   }

   @Override
   public final String toString() {
      return "VertexLabel(shortName=" + this.shortName + ", code=" + this.code + ")";
   }

   @Override
   public final int hashCode() {
      // This uses the same two fields as equals, with 31 as the usual multiplier.
      return this.shortName.hashCode() * 31 + this.code.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VertexLabel)) {
         return false;
      } else {
         VertexLabel that = (VertexLabel)other;
         // Labels are equal only when both shortName and code match.
         if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.code, that.code);
         }
      }
   }
}
