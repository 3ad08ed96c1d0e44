package dispatch;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import logging.LogRegistry;
import mqtt.MqttClient;
import mqtt.PublishReceived;

/**
 * Two jobs under one name: with an MqttClient in a, j(PublishReceived) hands the message to every
 * subscription whose pattern matches its topic; as the socket protector, a is the
 * VpnServiceHolder whose service protects broker sockets (read in app/core/VpnConfig.kt).
 */
public final class SubscriptionEntry implements W1.c_2 {
    public final Object a;

    public SubscriptionEntry(Object a) {
        this.a = a;
    }

    @Override // W1.c_2
    public final Object j(Object obj) {
        MqttClient client = (MqttClient) this.a;
        PublishReceived message = (PublishReceived) obj;
        try {
            // subscriptions belongs to the client's executor, so matching runs there too.
            client.executor.execute(() -> {
                for (Map.Entry entry : new ArrayList<Map.Entry>(client.subscriptions.entrySet())) {
                    if (matches((String) entry.getKey(), message.topic)) {
                        try {
                            ((Function2) entry.getValue()).invoke(message.topic, message.payload);
                        } catch (RuntimeException e) {
                            // One failing callback does not keep the message from the others.
                            LogRegistry.FOREST.warn(e, "subscriber of " + entry.getKey() + " failed");
                        }
                    }
                }
            });
        } catch (RejectedExecutionException ignored) {
            // The client is shut down; the message is dropped.
        }
        return Unit.INSTANCE;
    }

    /** MQTT topic matching: + matches one level, a trailing # the rest (and the parent level). */
    public static boolean matches(String pattern, String topic) {
        String[] filter = pattern.split("/", -1);
        String[] levels = topic.split("/", -1);
        // Patterns starting with a wildcard do not match topics starting with $.
        if (topic.startsWith("$") && (filter[0].equals("+") || filter[0].equals("#"))) {
            return false;
        }
        for (int i = 0; i < filter.length; i++) {
            if (filter[i].equals("#")) {
                return i == filter.length - 1;
            }
            if (i >= levels.length || !(filter[i].equals("+") || filter[i].equals(levels[i]))) {
                return false;
            }
        }
        return filter.length == levels.length;
    }
}
