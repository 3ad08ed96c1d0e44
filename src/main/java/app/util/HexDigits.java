/*
 * Lowercase hexadecimal digit table indexed by nibble value, so index 10 yields 'a'.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexDigits {
   public static final char[] hexChars;

   static {
      char[] chars = "0123456789abcdef".toCharArray();
      Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
      hexChars = chars;
   }
}
