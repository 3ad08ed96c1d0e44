/*
 * Builds display and code labels for edges and vertices, and parses URLs with java.net.URI. The
 * URL helpers never throw: a parse error, or a null or blank host or scheme, becomes null.
 * distinctHosts runs extractHost over each URL, so its result holds only hosts that parse.
 */
package app.util;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URI;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Utility for creating consistent vertex and edge labels.
 *
 * - Edge labels: display = origin URL, or "Auto"/the upper-cased edge id when it is blank;
 *   code = "E" + index + " · " + upper-cased edge id.
 * - Vertex labels: shortName = first host label without a leading "mqtt-", upper-cased;
 *   code = "V" + index + " · " + shortName.
 * - Indices 0 to 9 are written as subscript digits, other indices as plain numbers.
 */
public abstract class LabelFactory {
   /**
    * Subscript glyphs indexed by digit value; only indices 0 to 9 look up this table, so a
    * two-digit index is never split into subscripts.
    */
   public static final String[] SUBSCRIPT_DIGITS = new String[]{"₀", "₁", "₂", "₃", "₄", "₅", "₆", "₇", "₈", "₉"};

   /**
    * Example: createEdgeLabel("auto", 3, null) gives display "Auto" and code "E₃ · AUTO";
    * createEdgeLabel("east", 12, " ") treats the blank origin as absent and gives "EAST" and "E12
    * · EAST".
    */
   public static final EdgeLabel createEdgeLabel(String id, int index, String originUrl) {
      Intrinsics.checkNotNullParameter(id, "id");
      String display;
      if (originUrl != null && !StringsKt.isBlank(originUrl)) {
         display = originUrl;
      } else {
         // Locale.ROOT keeps case mapping the same on every device locale, so under a Turkish
         // locale "auto" still upper-cases to "AUTO" and not to a dotted capital I.
         Locale locale = Locale.ROOT;
         String lower = id.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
         if (lower.equals("auto")) {
            display = "Auto";
         } else {
            display = id.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(display, "toUpperCase(...)");
         }
      }

      // The range check keeps negative or large indices out of the array; -1 is written as "-1".
      String sub = index >= 0 && index < 10 ? SUBSCRIPT_DIGITS[index] : String.valueOf(index);
      String upperId = id.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperId, "toUpperCase(...)");
      String code = "E" + sub + " · " + upperId;
      return new EdgeLabel(display, code);
   }

   public static final VertexLabel createVertexLabel(int index, String host) {
      Intrinsics.checkNotNullParameter(host, "host");
      // The separator is a literal "." rather than a regex, so "mqtt-broker1.example.com" yields
      // "mqtt-broker1" first, and an empty host yields an empty shortName.
      Object first = CollectionsKt.firstOrNull(StringsKt.split(host, new String[]{"."}, false, 0));
      if (first == null) {
         first = "";
      }

      String base = (String)first;
      Locale locale = Locale.ROOT;
      String lower = base.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
      // The prefix test ignores case, but the cut is made on the original text, so "MQTT-Edge"
      // becomes "Edge" and then "EDGE"; with index 0 the code is "V₀ · EDGE".
      if (StringsKt.startsWith(lower, "mqtt-", false)) {
         base = base.substring(5);
         Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
      }

      String shortName = base.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(shortName, "toUpperCase(...)");
      String sub = index >= 0 && index < 10 ? SUBSCRIPT_DIGITS[index] : String.valueOf(index);
      String code = "V" + sub + " · " + shortName;
      return new VertexLabel(shortName, code);
   }

   public static final String extractHost(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      Object result;
      try {
         // The URI constructor throws on bad syntax such as a space, and getHost is null for URLs
         // without an authority, such as "mailto:x" or a relative path.
         String host = new URI(url).getHost();
         result = host;
         // a missing or blank host counts as no host
         if (result == null || StringsKt.isBlank(host)) {
            result = null;
         }
      } catch (Throwable e) {
         // Any throwable is kept as a Result failure, which the return then maps to null.
         result = ResultKt.createFailure(e);
      }

      return (String)(!(result instanceof Result.Failure) ? result : null);
   }

   public static final String extractScheme(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      Object result;
      try {
         String scheme = new URI(url).getScheme();
         result = scheme;
         // a missing or blank scheme counts as no scheme
         if (result == null || StringsKt.isBlank(scheme)) {
            result = null;
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      return (String)(!(result instanceof Result.Failure) ? result : null);
   }

   public static final String encodeBase64(byte[] bytes) {
      String encoded = Base64Codec.encoder.encodeToString(bytes);
      Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
      return encoded;
   }

   public static final List<String> distinctHosts(List<String> urls) {
      Intrinsics.checkNotNullParameter(urls, "urls");
      Set<String> set = new LinkedHashSet<>();

      for (String url : urls) {
         String host = extractHost(url);
         if (host != null) {
            set.add(host);
         }
      }

      return CollectionsKt.toList(set);
   }
}
