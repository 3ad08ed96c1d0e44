/*
 * Holds a discovery heartbeat with a required id and seven optional elements (country, clients,
 * max_clients, broker_rtt_ms, uptime, ts and dh_pubkey) and converts it with
 * kotlinx.serialization. The nested $serializer decodes elements in any order and sets one bit per
 * element index in seen1. The bit-mask constructor then rejects input without id and leaves each
 * absent optional field null. The two-argument constructor builds a heartbeat that carries only id
 * and dhPubkey. Encoding writes id plus the non-null optional elements, or all of them when the
 * encoder asks for defaults. Only broker_rtt_ms needs a serializer outside the built-in ones, and
 * both directions take it from the shared $childSerializers array.
 */
package ru.zenleren.android.core.protocol;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class DiscoveryHeartbeat {
   /**
    * Gives access to the single shared $serializer through Companion.serializer().
    */
   public static final Companion Companion = new Companion();

   // Per-element serializers that are not built in; only broker_rtt_ms needs one.
   public static final KSerializer[] $childSerializers = new KSerializer[] {null, null, null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null, null, null};
   /**
    * Only id is required. Any other field may be null, either because its element was absent or
    * because the two-argument constructor does not set it.
    */
   public final String id;
   public final String country;
   public final Integer clients;
   public final Integer maxClients;
   /**
    * Map from string keys to int values, read and written by the LinkedHashMapSerializer held at
    * index 4 of $childSerializers.
    */
   public final Map brokerRttMs;
   public final Long uptime;
   public final Long ts;
   public final String dhPubkey;

   // Used by the generated serializer; seen1 is the bit mask of the decoded elements.
   public DiscoveryHeartbeat(
      int seen1, String id, String country, Integer clients, Integer maxClients, Map brokerRttMs, Long uptime, Long ts, String dhPubkey
   ) {
      // The required mask 1 covers only id at index 0. For example, seen1 129 (binary 10000001)
      // passes with id and dhPubkey set and the six fields between them null, while seen1 128
      // fails because id was never decoded.
      if ((seen1 & 1) != 1) {
         // Throws a missing-field error built from the descriptor; the throw null after it is
         // never reached.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, DiscoveryHeartbeat.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         // Each optional field is kept only when its bit, 2 to the power of its element index, is
         // set; for example 16 selects broker_rtt_ms at index 4.
         if ((seen1 & 2) == 0) {
            this.country = null;
         } else {
            this.country = country;
         }

         if ((seen1 & 4) == 0) {
            this.clients = null;
         } else {
            this.clients = clients;
         }

         if ((seen1 & 8) == 0) {
            this.maxClients = null;
         } else {
            this.maxClients = maxClients;
         }

         if ((seen1 & 16) == 0) {
            this.brokerRttMs = null;
         } else {
            this.brokerRttMs = brokerRttMs;
         }

         if ((seen1 & 32) == 0) {
            this.uptime = null;
         } else {
            this.uptime = uptime;
         }

         if ((seen1 & 64) == 0) {
            this.ts = null;
         } else {
            this.ts = ts;
         }

         if ((seen1 & 128) == 0) {
            this.dhPubkey = null;
         } else {
            this.dhPubkey = dhPubkey;
         }
      }
   }

   public DiscoveryHeartbeat(String id, String dhPubkey) {
      // Throws on a null id, naming the parameter, because id is a required element and hashCode
      // dereferences it.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      // All statistics fields stay null, so serialize omits them unless the encoder writes
      // defaults.
      this.country = null;
      this.clients = null;
      this.maxClients = null;
      this.brokerRttMs = null;
      this.uptime = null;
      this.ts = null;
      // dhPubkey may be null, in which case only id is written when encoding.
      this.dhPubkey = dhPubkey;
   }

   public final String getDhPubkey() {
      return this.dhPubkey;
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Compares the fields one by one with Intrinsics.areEqual, which treats two nulls as equal; the
    * map is compared with its own equals, so two maps with the same entries match.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiscoveryHeartbeat)) {
         return false;
      } else {
         DiscoveryHeartbeat heartbeat = (DiscoveryHeartbeat)other;
         if (!Intrinsics.areEqual(this.id, heartbeat.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, heartbeat.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clients, heartbeat.clients)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxClients, heartbeat.maxClients)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brokerRttMs, heartbeat.brokerRttMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uptime, heartbeat.uptime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ts, heartbeat.ts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dhPubkey, heartbeat.dhPubkey);
         }
      }
   }

   public final int hashCode() {
      // Combines the fields in element order with multiplier 31, and each null field adds 0.
      int idHash = this.id.hashCode();
      int dhPubkeyHash = 0;
      int countryHash;
      if (this.country == null) {
         countryHash = 0;
      } else {
         countryHash = this.country.hashCode();
      }

      int clientsHash;
      if (this.clients == null) {
         clientsHash = 0;
      } else {
         clientsHash = this.clients.hashCode();
      }

      int maxClientsHash;
      if (this.maxClients == null) {
         maxClientsHash = 0;
      } else {
         maxClientsHash = this.maxClients.hashCode();
      }

      int brokerRttMsHash;
      if (this.brokerRttMs == null) {
         brokerRttMsHash = 0;
      } else {
         brokerRttMsHash = this.brokerRttMs.hashCode();
      }

      int uptimeHash;
      if (this.uptime == null) {
         uptimeHash = 0;
      } else {
         uptimeHash = this.uptime.hashCode();
      }

      int tsHash;
      if (this.ts == null) {
         tsHash = 0;
      } else {
         tsHash = this.ts.hashCode();
      }

      if (this.dhPubkey != null) {
         dhPubkeyHash = this.dhPubkey.hashCode();
      }

      // Each closing parenthesis multiplies everything before it by 31, so id ends up weighted by
      // 31 to the power 7 and dhPubkey by 1. With only id and dhPubkey set, the result is idHash *
      // 31^7 + dhPubkeyHash in wrapping int arithmetic.
      return (tsHash + (uptimeHash + (brokerRttMsHash + (maxClientsHash + (clientsHash + (countryHash + idHash * 31) * 31) * 31) * 31) * 31) * 31) * 31 + dhPubkeyHash;
   }

   /**
    * Reads each field once into a local and appends them in element order under the Kotlin
    * property names, not the wire names such as max_clients.
    */
   public final String toString() {
      String id = this.id;
      String country = this.country;
      Integer clients = this.clients;
      Integer maxClients = this.maxClients;
      Map brokerRttMs = this.brokerRttMs;
      Long uptime = this.uptime;
      Long ts = this.ts;
      String dhPubkey = this.dhPubkey;
      StringBuilder builder = new StringBuilder();
      builder.append("DiscoveryHeartbeat(");
      builder.append("id=");
      builder.append(id);
      builder.append(", ");
      builder.append("country=");
      builder.append(country);
      builder.append(", ");
      builder.append("clients=");
      builder.append(clients);
      builder.append(", ");
      builder.append("maxClients=");
      builder.append(maxClients);
      builder.append(", ");
      builder.append("brokerRttMs=");
      builder.append(brokerRttMs);
      builder.append(", ");
      builder.append("uptime=");
      builder.append(uptime);
      builder.append(", ");
      builder.append("ts=");
      builder.append(ts);
      builder.append(", ");
      builder.append("dhPubkey=");
      builder.append(dhPubkey);
      builder.append(")");
      return builder.toString();
   }

   @Deprecated(message = "This synthesized declaration should not be used directly")
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         // INSTANCE is assigned first, and the same object is passed into the descriptor, so the
         // field and the descriptor refer to one serializer.
         DiscoveryHeartbeat.$serializer serializer = new DiscoveryHeartbeat.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.zenleren.android.core.protocol.DiscoveryHeartbeat", serializer, 8);
         // Wire names use snake case (max_clients, broker_rtt_ms, dh_pubkey) while the fields use
         // camel case; the index order here fixes the bit values, the decode cases and
         // childSerializers.
         desc.addElement("id", false);
         desc.addElement("country", true);
         desc.addElement("clients", true);
         desc.addElement("max_clients", true);
         desc.addElement("broker_rtt_ms", true);
         desc.addElement("uptime", true);
         desc.addElement("ts", true);
         desc.addElement("dh_pubkey", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value that is not a DiscoveryHeartbeat fails
         // with ClassCastException.
         serialize(encoder, (DiscoveryHeartbeat) value);
      }

      public KSerializer[] childSerializers() {
         // Index 4 reuses the map serializer from $childSerializers, wrapped as nullable. The
         // other entries are built-in string, int and long serializers, nullable for every
         // optional element.
         KSerializer[] serializers = DiscoveryHeartbeat.$childSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      public DiscoveryHeartbeat deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         // Uses the descriptor the static block built, so element indices match the cases below.
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder dec = decoder.beginStructure(desc);
         KSerializer[] $childSerializers = DiscoveryHeartbeat.$childSerializers;
         boolean condition = true;
         int seen1 = 0;
         String id = null;
         String country = null;
         Integer clients = null;
         Integer maxClients = null;
         Map brokerRttMs = null;
         Long uptime = null;
         Long ts = null;
         String dhPubkey = null;

         while(condition) {
            // Index -1 ends the structure. Indices 0 to 7 fill their local and set bit 2 to the
            // power of the index, and any other index raises UnknownFieldException. A repeated
            // element overwrites the earlier value.
            int index = dec.decodeElementIndex(desc);
            switch(index) {
            case -1:
               condition = false;
               break;
            case 0:
               id = dec.decodeStringElement(desc, 0);
               seen1 |= 1;
               break;
            case 1:
               country = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, country);
               seen1 |= 2;
               break;
            case 2:
               clients = dec.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, clients);
               seen1 |= 4;
               break;
            case 3:
               maxClients = dec.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, maxClients);
               seen1 |= 8;
               break;
            case 4:
               // Uses the shared map serializer and passes the map decoded so far as the previous
               // value.
               brokerRttMs = dec.decodeNullableSerializableElement(desc, 4, $childSerializers[4], brokerRttMs);
               seen1 |= 16;
               break;
            case 5:
               uptime = dec.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, uptime);
               seen1 |= 32;
               break;
            case 6:
               ts = dec.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, ts);
               seen1 |= 64;
               break;
            case 7:
               dhPubkey = dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, dhPubkey);
               seen1 |= 128;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         dec.endStructure(desc);
         // The constructor checks seen1 for the required id, so a heartbeat with no id never
         // reaches the caller.
         return new DiscoveryHeartbeat(seen1, id, country, clients, maxClients, brokerRttMs, uptime, ts, dhPubkey);
      }

      public final void serialize(Encoder encoder, DiscoveryHeartbeat value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder enc = encoder.beginStructure(desc);
         // id is always written because it is the one element without a default.
         enc.encodeStringElement(desc, 0, value.id);
         if (enc.shouldEncodeElementDefault(desc, 1) || value.country != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.country);
         }
         if (enc.shouldEncodeElementDefault(desc, 2) || value.clients != null) {
            enc.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.clients);
         }
         if (enc.shouldEncodeElementDefault(desc, 3) || value.maxClients != null) {
            enc.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.maxClients);
         }
         // Optional elements follow one rule: they are skipped when null unless the encoder asks
         // for defaults. A heartbeat from the two-argument constructor therefore writes at most id
         // and dh_pubkey.
         if (enc.shouldEncodeElementDefault(desc, 4) || value.brokerRttMs != null) {
            enc.encodeNullableSerializableElement(desc, 4, DiscoveryHeartbeat.$childSerializers[4], value.brokerRttMs);
         }
         if (enc.shouldEncodeElementDefault(desc, 5) || value.uptime != null) {
            enc.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, value.uptime);
         }
         if (enc.shouldEncodeElementDefault(desc, 6) || value.ts != null) {
            enc.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, value.ts);
         }
         if (enc.shouldEncodeElementDefault(desc, 7) || value.dhPubkey != null) {
            enc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.dhPubkey);
         }
         enc.endStructure(desc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Returns the single $serializer instance that every encode and decode of this class goes
       * through.
       */
      public final KSerializer serializer() {
         return DiscoveryHeartbeat.$serializer.INSTANCE;
      }
   }
}
