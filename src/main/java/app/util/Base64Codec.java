/*
 * Holds one shared standard Base64 encoder and decoder, created at class load;
 * LabelFactory.encodeBase64 uses the encoder.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.Base64;

public abstract class Base64Codec {
   public static final java.util.Base64.Encoder encoder;
   public static final java.util.Base64.Decoder decoder;

   static {
      // The basic encoder pads output with "=" and adds no line breaks; the basic decoder rejects
      // characters outside the base alphabet.
      java.util.Base64.Encoder base64Encoder = Base64.getEncoder();
      Intrinsics.checkNotNullExpressionValue(base64Encoder, "getEncoder(...)");
      encoder = base64Encoder;
      java.util.Base64.Decoder base64Decoder = Base64.getDecoder();
      Intrinsics.checkNotNullExpressionValue(base64Decoder, "getDecoder(...)");
      decoder = base64Decoder;
   }
}
