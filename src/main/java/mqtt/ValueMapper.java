/*
 * Mapping function whose kind selects one of several unrelated conversions of the input, using the
 * captured object. The conversions pick a socket type for a broker, format round-trip times for
 * brokers or hosts, summarise a server's load and score, report a tunnel error, and name serial
 * descriptor elements. Each branch casts captured and the argument to the types its kind expects,
 * so the constructor's object and kind must match.
 */
package mqtt;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import broker.BrokerAddress;
import broker.Scheme;
import dispatch.SubscriptionEntry;
import app.net.Report;
import server.ServerInfo;
import ru.zenleren.android.core.ipc.TunnelErrorKind;
import app.vpn3.VpnConfig;

public final class ValueMapper implements W1.c_2 {
    public final Object captured;
    public final int kind;

    public ValueMapper(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // W1.c_2
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                BrokerAddress it = (BrokerAddress) obj;
                // Every scheme other than WS and WSS gets a TCP socket, which also receives the
                // captured subscription dispatcher.
                if (it.scheme != Scheme.WS) {
                    if (it.scheme != Scheme.WSS) {
                        return new TcpMqttSocket(it, (SubscriptionEntry) this.captured);
                    }
                }
                return new WssMqttSocket(it);
            case 1:
                BrokerAddress url = (BrokerAddress) obj;
                // Example: with the map {h: 42}, broker h gives "h=42ms", and a host missing from
                // the map gives "h=fail".
                Integer num = (Integer) ((Map) this.captured).get(url.host);
                if (num != null) {
                    return url.host + "=" + num + "ms";
                }
                return url.host + "=fail";
            case 2:
                String str = (String) obj;
                Report report = (Report) this.captured;
                String label;
                // A host in the failed set is reported as failed even if it also has a time. A
                // host that is neither failed nor timed shows 0ms.
                if (((Set) report.failed).contains(str)) {
                    label = str.concat("=fail");
                } else {
                    Integer rttValue = (Integer) ((Map) report.rttMs).get(str);
                    label = str + "=" + (rttValue != null ? rttValue.intValue() : 0) + "ms";
                }
                return label;
            case 3:
                ServerInfo info = (ServerInfo) obj;
                String prefix = (String) this.captured;
                // The RTT is looked up by the exact key first, then by the part of each key before
                // ':' (prefix "a" matches "a:443"). It is -1 when nothing matches.
                Integer num2 = (Integer) info.entries.get(prefix);
                int rtt;
                if (num2 == null) {
                    // Fall back to the first entry whose key matches before the ':' separator.
                    Integer num3 = null;
                    Iterator it2 = ((Iterable) info.entries.entrySet()).iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        if (kotlin.text.StringsKt.substringBefore((String) entry.getKey(), ':', (String) entry.getKey()).equals(prefix)) {
                            num3 = (Integer) entry.getValue();
                            break;
                        }
                    }
                    if (num3 != null) {
                        rtt = num3.intValue();
                    } else {
                        rtt = -1;
                    }
                } else {
                    rtt = num2.intValue();
                }
                // Score = (1 + 2 × clients / maxClients) × base. maxClients falls back to 253 when
                // not positive, and base falls back to 100 when rtt is not positive. Example: rtt
                // 40 with 50 of 100 clients gives (1 + 1) × 40 = 80.0.
                int maxClients = info.maxClients > 0 ? info.maxClients : 253;
                double base = rtt > 0 ? rtt : 100.0d;
                int clients = info.clients;
                // Age in whole seconds, which treats startedAt as epoch milliseconds.
                long ageSeconds = (System.currentTimeMillis() - info.startedAt) / 1000;
                double loadFactor = 1.0d + (((double) clients / maxClients) * 2.0d);
                // %.1f uses the default locale, so the decimal separator may be a comma.
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(loadFactor * base)}, 1));
                return info.name + "(rtt=" + rtt + " clients=" + clients + "/" + info.maxClients + " age=" + ageSeconds + "s score=" + format + ")";
            case 4:
                // The reason is both recorded as an UNKNOWN tunnel error and passed to errorSink.
                String reason = (String) obj;
                ((VpnConfig) this.captured).reportError(TunnelErrorKind.UNKNOWN, reason);
                ((VpnConfig) this.captured).errorSink.invoke(reason);
                return Unit.INSTANCE;
            case 5:
                int i2 = ((Integer) obj).intValue();
                return ((t2.f_2) this.captured).e[i2] + ": " + ((t2.f_2) this.captured).f[i2].getSerialName();
            case 6:
                return Unit.INSTANCE;
            default:
                // Describes element i3 as its name, a colon, and the serial name of its
                // descriptor.
                int i3 = ((Integer) obj).intValue();
                return ((PluginGeneratedSerialDescriptor) this.captured).getElementName(i3) + ": " + ((PluginGeneratedSerialDescriptor) this.captured).getElementDescriptor(i3).getSerialName();
        }
    }
}
