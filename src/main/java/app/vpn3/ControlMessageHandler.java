/*
 * Handles MQTT messages, with the behavior picked by the kind given at construction, and catches
 * parse errors inside the callback. Kind 0 decodes discovery payloads with the service's DH
 * private key: heartbeats go to the sink, exit-offline events are only logged, and ignored or
 * undecodable events are dropped. Other kinds read the payload as UTF-8 JSON. They try it first as
 * an AssignMessage for the sink and, failing that, look for an `error` field to report on the
 * service.
 */
package app.vpn3;

import app.discovery.DiscoveryCodec;
import app.discovery.DiscoveryEvent;
import app.discovery.ExitOfflineEvent;
import app.discovery.HeartbeatEvent;
import app.discovery.IgnoredEvent;
import ru.zenleren.android.core.ipc.TunnelErrorKind;
import app.json.JsonConfig;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.zenleren.android.core.protocol.AssignMessage;
import ru.zenleren.android.core.protocol.DiscoveryHeartbeat;

/**
 * MQTT message callbacks. Kind 0 decodes discovery messages and forwards heartbeats to the sink;
 * other kinds parse an {@link AssignMessage} for the sink, or report an `error` field of the JSON.
 */
public final class ControlMessageHandler implements Function2 {
    public final int kind;
    public final VpnConfig service;
    /**
     * Receives decoded heartbeats (kind 0) or parsed assign messages (other kinds) through v.
     */
    public final k2.g_2 sink;

    public ControlMessageHandler(VpnConfig vpnConfig, k2.g_2 discoveryEventChannelProducer, int kind) {
        this.kind = kind;
        this.service = vpnConfig;
        this.sink = discoveryEventChannelProducer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String topic = (String) obj;
                    byte[] payload = (byte[]) obj2;
                    Intrinsics.checkNotNullParameter(topic, "topic");
                    Intrinsics.checkNotNullParameter(payload, "payload");

                    Object decoded;
                    try {
                        // Any throwable from decoding, such as a wrong key or a malformed payload,
                        // becomes a Result failure instead of propagating.
                        decoded = DiscoveryCodec.decode(service.dhPrivateKey, topic, payload);
                    } catch (Throwable e) {
                        decoded = kotlin.ResultKt.createFailure(e);
                    }
                    // A failure and a null decode both map to null, which matches none of the
                    // branches below and is dropped.
                    DiscoveryEvent inner = (DiscoveryEvent) (decoded instanceof Result.Failure ? null : decoded);
                    if (inner instanceof HeartbeatEvent) {
                        DiscoveryHeartbeat heartbeat = ((HeartbeatEvent) inner).heartbeat;

                        sink.v(heartbeat);
                    } else if (inner instanceof ExitOfflineEvent) {
                        logging.LogForest log = logging.LogRegistry.FOREST;
                        log.tag("vtx-eng");
                        log.info(F0.j_2.i("discovery: exit=", ((ExitOfflineEvent) inner).exitId, " offline (LWT)"));
                    } else if (!Intrinsics.areEqual(inner, IgnoredEvent.INSTANCE) && inner != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) obj;
                    byte[] payload = (byte[]) obj2;
                    // The topic is null-checked but otherwise unused on this path.
                    Intrinsics.checkNotNullParameter(str, "<unused var>");
                    Intrinsics.checkNotNullParameter(payload, "payload");

                    // Malformed UTF-8 does not throw here; the String constructor substitutes
                    // replacement characters.
                    String json = new String(payload, kotlin.text.Charsets.UTF_8);

                    Object assign;
                    try {
                        // Decoding as AssignMessage is tried first; JSON that does not fit
                        // AssignMessage, as judged by JsonConfig.json, fails here and moves on to
                        // the error lookup.
                        assign = (AssignMessage) JsonConfig.json.decodeFromString(AssignMessage.Companion.serializer(), json);
                    } catch (Throwable e2) {
                        assign = kotlin.ResultKt.createFailure(e2);
                    }
                    AssignMessage assign2 = (AssignMessage) (assign instanceof Result.Failure ? null : assign);

                    if (assign2 != null) {
                        sink.v(assign2);
                    } else {
                        // Not an assign message: only look for an `error` field.
                        String errorMsg = null;
                        try {
                            // The payload is parsed again as a generic tree; a top-level array or
                            // primitive gives no object, and nothing is reported.
                            kotlinx.serialization.json.JsonElement element = JsonConfig.json.decodeFromString(kotlinx.serialization.json.JsonElementSerializer.INSTANCE, json);

                            kotlinx.serialization.json.JsonObject jsonObject;
                            if (element instanceof kotlinx.serialization.json.JsonObject) {
                                jsonObject = (kotlinx.serialization.json.JsonObject) element;
                            } else {
                                jsonObject = null;
                            }
                            if (jsonObject != null) {
                                kotlinx.serialization.json.JsonElement errorField = jsonObject.get("error");
                                if (errorField != null) {
                                    // getJsonPrimitive throws for an object or array value, which
                                    // the catch swallows; a JSON null gives null content. For
                                    // example, {"error":"denied"} gives "denied".
                                    errorMsg = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(errorField));
                                }
                            }
                        } catch (Throwable e3) {
                            // Unparseable messages are ignored.
                        }

                        if (errorMsg != null) {
                            // Any error text is reported as IDENTITY_REJECTED, whatever it says,
                            // and also sent to the error sink with a "control error: " prefix.
                            service.reportError(TunnelErrorKind.IDENTITY_REJECTED, errorMsg);
                            service.errorSink.invoke("control error: " + errorMsg);
                        }
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
