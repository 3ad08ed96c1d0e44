/*
 * Keeps discovered endpoints and turns them into broker URLs and exit labels. It holds two lists
 * of SrvRecord (brokers and exits), a primary domain, an optional backup domain, an optional map
 * of exit display names and a long timestamp. Instances come either from the six-argument
 * constructor or from $serializer.deserialize. Deserialize tracks decoded elements in a bit mask
 * and passes it to the seven-argument constructor, which enforces the required elements and fills
 * in defaults. The static serializers array is shared by serialize, deserialize and
 * childSerializers, so each list or map element uses the same serializer instance in every
 * direction.
 */
package ru.zenleren.android.repository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * This is the stored result of discovery. Domain, brokers, exits and updatedAtEpochMs are required
 * when decoded. When absent, backupDomain becomes null and exitDisplayNames becomes
 * MapsKt.emptyMap().
 */
public final class SrvDiscoveryResult {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Indexed by element. Slots 2 and 3 hold list-of-SrvRecord serializers, and slot 4 holds a
     * LinkedHashMap serializer with string keys and values. Slots 0, 1 and 5 are null because
     * those elements are written directly with string, nullable-string and long calls.
     */
    public static final KSerializer[] serializers;

    static {
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(SrvRecord.$serializer.INSTANCE), new ArrayListSerializer(SrvRecord.$serializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null};
    }


    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.zenleren.android.repository.SrvDiscoveryResult", INSTANCE, 6);
            // This order sets indexes 0 to 5. The true flag on backupDomain and exitDisplayNames
            // matches the constructor, whose required mask 45 covers exactly the other four
            // elements.
            pluginGeneratedSerialDescriptor.addElement("domain", false);
            pluginGeneratedSerialDescriptor.addElement("backupDomain", true);
            pluginGeneratedSerialDescriptor.addElement("brokers", false);
            pluginGeneratedSerialDescriptor.addElement("exits", false);
            pluginGeneratedSerialDescriptor.addElement("exitDisplayNames", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAtEpochMs", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SrvDiscoveryResult) value);
        }

        public final void serialize(Encoder encoder, SrvDiscoveryResult value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.domain);
            // backupDomain is written when it is non-null or when the encoder's configuration asks
            // for defaults; otherwise it is omitted and decodes back to null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.backupDomain != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.backupDomain);
            }
            KSerializer[] fieldSerializers = serializers;
            // brokers and exits are written unconditionally because decoding requires both.
            output.encodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], value.brokers);
            output.encodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], value.exits);
            // exitDisplayNames is left out when it equals MapsKt.emptyMap(). The constructor
            // restores that same value when the element is absent, so a round trip keeps it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.exitDisplayNames, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], value.exitDisplayNames);
            }
            output.encodeLongElement(serialDescriptor, 5, value.updatedAtEpochMs);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SrvDiscoveryResult deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = serializers;
            String backupDomain = null;
            String domain = null;
            List brokers = null;
            List exits = null;
            Map exitDisplayNames = null;
            long updatedAtEpochMs = 0;
            int seen = 0;
            boolean reading = true;
            // The loop accepts elements in any order until decodeElementIndex returns -1. Each
            // case records its bit: domain 1, backupDomain 2, brokers 4, exits 8, exitDisplayNames
            // 16, updatedAtEpochMs 32.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        domain = input.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        seen |= 2;
                        backupDomain = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, backupDomain);
                        break;
                    case 2:
                        seen |= 4;
                        brokers = input.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], brokers);
                        break;
                    case 3:
                        seen |= 8;
                        exits = input.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], exits);
                        break;
                    case 4:
                        exitDisplayNames = input.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], exitDisplayNames);
                        seen |= 16;
                        break;
                    case 5:
                        updatedAtEpochMs = input.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Input with domain, brokers, exits and updatedAtEpochMs but no optional elements
            // gives seen = 1+4+8+32 = 45. That passes, and backupDomain and exitDisplayNames get
            // their defaults.
            return new SrvDiscoveryResult(seen, domain, backupDomain, brokers, exits, exitDisplayNames, updatedAtEpochMs);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The backupDomain entry is wrapped as nullable to match
            // encodeNullableSerializableElement; the order follows the descriptor indexes.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), fieldSerializers[2], fieldSerializers[3], fieldSerializers[4], LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

    }

    public final Map exitDisplayNames;
    public final String backupDomain;
    public final long updatedAtEpochMs;
    public final List exits;
    public final String domain;
    public final List brokers;

    /**
     * A mask missing only exits is 1+4+32 = 37, and 37 & 45 = 37, so the check fails; optional
     * bits such as 2 or 16 never affect this test.
     */
    public SrvDiscoveryResult(int seen, String domain, String backupDomain, List brokers, List exits, Map exitDisplayNames, long updatedAtEpochMs) {
        // domain, brokers, exits and updatedAtEpochMs are required in the input.
        if (45 != (seen & 45)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 45, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.domain = domain;
        // The default comes only from the mask, so an explicit null in the input and an absent
        // element both end up as null.
        if ((seen & 2) == 0) {
            this.backupDomain = null;
        } else {
            this.backupDomain = backupDomain;
        }
        this.brokers = brokers;
        this.exits = exits;
        // A present but empty map keeps the decoded instance; either way exitDisplayNames is
        // non-null after decoding, since the map element is not nullable.
        if ((seen & 16) == 0) {
            this.exitDisplayNames = MapsKt.emptyMap();
        } else {
            this.exitDisplayNames = exitDisplayNames;
        }
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    /**
     * Only domain is null-checked here; the lists and the map are stored as given, and
     * backupDomain may be null.
     */
    public SrvDiscoveryResult(String domain, String backupDomain, List brokers, List exits, LinkedHashMap exitDisplayNames, long updatedAtEpochMs) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
        this.backupDomain = backupDomain;
        this.brokers = brokers;
        this.exits = exits;
        this.exitDisplayNames = exitDisplayNames;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    public final ArrayList toBrokerUrls() {
        List list = this.brokers;
        // collectionSizeOrDefault yields the list's size here, so the result list needs no growth.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SrvRecord srvRecord = (SrvRecord) it.next();
            int port = srvRecord.port;
            // The scheme follows from the port; unknown ports fall back to plain MQTT.
            StringBuilder urlBuilder;
            if (port == 443) {
                urlBuilder = new StringBuilder("wss").append("://");
            } else if (port == 1883) {
                urlBuilder = new StringBuilder("mqtt").append("://");
            } else if (port == 8883) {
                urlBuilder = new StringBuilder("mqtts").append("://");
            } else {
                urlBuilder = new StringBuilder("mqtt").append("://");
            }
            arrayList.add(urlBuilder.append(srvRecord.target).append(":").append(port).toString());
        }
        return arrayList;
    }

    /**
     * Returns one label per exit, in list order: the part of target before the first dot, so
     * target n1.h gives n1.
     */
    public final ArrayList exitLabels() {
        List list = this.exits;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SrvRecord srvRecord = (SrvRecord) it.next();
            // split with limit 0 returns every piece; only the first piece is kept.
            String label = CollectionsKt.firstOrNull(StringsKt.split(srvRecord.target, new char[]{'.'}, false, 0));
            if (label == null) {
                label = "";
            }
            // An empty first piece occurs when target is empty or starts with a dot, as in .h; the
            // whole target, here .h, is then used instead.
            if (label.length() == 0) {
                label = srvRecord.target;
            }
            arrayList.add(label);
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SrvDiscoveryResult)) {
            return false;
        }
        SrvDiscoveryResult srvDiscoveryResult = (SrvDiscoveryResult) other;
        String otherDomain = srvDiscoveryResult.domain;
        if (!Intrinsics.areEqual(this.domain, otherDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backupDomain, srvDiscoveryResult.backupDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brokers, srvDiscoveryResult.brokers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exits, srvDiscoveryResult.exits)) {
            return false;
        }
        // Map equality ignores insertion order, so two results holding the same names in a
        // different LinkedHashMap order are equal.
        if (!Intrinsics.areEqual(this.exitDisplayNames, srvDiscoveryResult.exitDisplayNames)) {
            return false;
        }
        long updatedAt = this.updatedAtEpochMs;
        long otherUpdatedAt = srvDiscoveryResult.updatedAtEpochMs;
        if (updatedAt != otherUpdatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.domain.hashCode() * 31;
        String str = this.backupDomain;
        // Folds the fields with multiplier 31 in the same order equals checks them, with a null
        // backupDomain adding 0. domain, both lists and the map must be non-null or this throws.
        return Long.hashCode(this.updatedAtEpochMs) + ((this.exitDisplayNames.hashCode() + ((this.exits.hashCode() + ((this.brokers.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SrvDiscoveryResult(domain=" + this.domain + ", backupDomain=" + this.backupDomain + ", brokers=" + this.brokers + ", exits=" + this.exits + ", exitDisplayNames=" + this.exitDisplayNames + ", updatedAtEpochMs=" + this.updatedAtEpochMs + ")";
    }
}
