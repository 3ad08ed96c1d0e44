package robohost;

import broker.BrokerAddress;
import broker.Scheme;
import java.util.List;
import java.util.function.Function;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs {@link AppSession} (the app under Robolectric, driven from the terminal)
 * through JUnit, since Robolectric's sandbox is set up by its test runner. Needs the test class
 * path and -Drobolectric.usePreinstrumentedJars=false.
 */
public final class Main {
    /** System property holding the host's server control (a Function of the command line), shared with AppSession. */
    static final String CONTROL = "vtx.host.control";

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        // The local servers run here, outside the Robolectric sandbox, for the whole session: the
        // MQTT broker (user and password from vtx.broker.user / vtx.broker.password) and the DoH
        // resolver serving the default discovery domain with that broker's TCP port; the app finds
        // them through vtx.* system properties.
        servers.MqttBroker broker = servers.MqttBroker.start(System.getProperty("vtx.broker.user", "android"),
                System.getProperty("vtx.broker.password", "secret"), 0);
        servers.DohServer doh = servers.DohServer.start().testDomain(servers.DohServer.DEFAULT_DOMAIN, broker.tcpPort).pointApp();
        // "Refresh from ipdeny.com" (the RU networks list) downloads from the same server.
        doh.route("/ru-aggregated.zone", "5.8.0.0/19\n31.13.144.0/21\n37.9.64.0/18\n46.17.40.0/21\n77.88.0.0/18\n"
                + "87.250.224.0/19\n93.158.128.0/18\n95.108.128.0/17\n178.154.128.0/17\n213.180.192.0/19\n");
        System.setProperty("vtx.ruNets.url", "http://127.0.0.1:" + doh.port + "/ru-aggregated.zone");
        // A second broker (last in the SRV order) to fail over to, and the exits behind both
        // brokers: ams1 accepts clients (and is the one "auto" hears first), fra1 refuses them.
        // "broker stop 1|2" (AppSession) stops one; "txt <name> <text>" changes a TXT record;
        // "ruNets fail|ok" breaks or mends the list's URL.
        String user = System.getProperty("vtx.broker.user", "android");
        String password = System.getProperty("vtx.broker.password", "secret");
        servers.MqttBroker broker2 = servers.MqttBroker.start(user, password, 0);
        doh.srv("_mqtt._tcp." + servers.DohServer.DEFAULT_DOMAIN, 30, 0, broker2.tcpPort, "localhost");
        List<BrokerAddress> both = List.of(new BrokerAddress("127.0.0.1", broker.tcpPort, Scheme.MQTT, "127.0.0.1"),
                new BrokerAddress("127.0.0.1", broker2.tcpPort, Scheme.MQTT, "localhost"));
        servers.ExitNode.start("ams1", user, password, both).retainHeartbeats();
        servers.ExitNode.start("fra1", user, password, both).refuseJoins();
        servers.MqttBroker[] brokers = {broker, broker2};
        System.getProperties().put(CONTROL, (Function<String, String>) command -> {
            String[] words = command.split("\\s+");
            if (words.length == 3 && words[1].equals("stop") && words[2].matches("[12]")) {
                try {
                    brokers[Integer.parseInt(words[2]) - 1].close();
                    return "(host) broker " + words[2] + " stopped";
                } catch (Exception e) {
                    return "(host) broker " + words[2] + ": " + e;
                }
            }
            if (words.length >= 3 && words[0].equals("txt")) {
                // A changed record: the exit's display name, which Refresh then shows.
                doh.forget(words[1]).txt(words[1], command.split("\\s+", 3)[2]);
                return "(host) TXT of " + words[1] + " changed";
            }
            if (command.matches("ruNets (fail|ok)")) {
                // The RU networks list URL: a path the server doesn't serve (HTTP 404), or the list.
                System.setProperty("vtx.ruNets.url", "http://127.0.0.1:" + doh.port + (words[1].equals("ok") ? "/ru-aggregated.zone" : "/missing"));
                return "(host) RU networks download: " + words[1];
            }
            return "(host) broker stop 1|2 | txt <name> <text> | ruNets fail|ok";
        });
        Result result = new JUnitCore().run(Request.aClass(AppSession.class));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
