/*
 * Plain JUnit tests, with no Robolectric, of DiscoveryRepository's SRV rules. repository sets the
 * system property vtx.doh.endpoints to the resolver URLs, comma-separated in the given order, and
 * builds a repository over a ContextWrapper with a null base. stop closes every started server and
 * clears the property. srv runs resolveDns blocking and returns its records.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;

import ru.zenleren.android.repository.DiscoveryRepository;
import ru.zenleren.android.repository.SrvDiscoveryResult;
import ru.zenleren.android.repository.SrvRecord;
import servers.DohServer;

/** The discovery rules: SRV answer parsing, record order, port to scheme, endpoint fallback. */
public class DiscoveryRulesTest {
    private static final String NAME = "_mqtt._tcp.rules.example";
    /**
     * Every server started is recorded here, so stop closes all of them even when a test fails.
     */
    private final List<DohServer> servers = new ArrayList<>();

    @After
    public void stop() {
        servers.forEach(DohServer::close);
        // Cleared so that a later test does not read endpoints that point at closed resolvers.
        System.clearProperty("vtx.doh.endpoints");
    }

    private DohServer server() throws Exception {
        DohServer server = DohServer.start();
        servers.add(server);
        return server;
    }

    /** A repository over these resolvers, in this order (the SRV look-ups need no context). */
    private static DiscoveryRepository repository(DohServer... resolvers) {
        StringBuilder urls = new StringBuilder();
        for (DohServer resolver : resolvers) {
            // The first URL goes in bare and later ones after a comma, so two resolvers give
            // "u1,u2".
            urls.append(urls.length() == 0 ? "" : ",").append(resolver.url());
        }
        System.setProperty("vtx.doh.endpoints", urls.toString());
        return new DiscoveryRepository(new ContextWrapper(null));
    }

    @SuppressWarnings("unchecked")
    private static List<SrvRecord> srv(DiscoveryRepository repository, String name) throws Exception {
        return (List<SrvRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.resolveDns(name, continuation));
    }

    @Test
    public void srvAnswersKeepWellFormedType33RowsWithoutTheTrailingDot() throws Exception {
        // Of these six answers only two are well formed: the first SRV and the b3 row. The type 5
        // (CNAME) row is not type 33 (SRV), "10 5 1883" has no target, "ten" is not a number, and
        // a target of "." is empty once its dot is dropped.
        DohServer resolver = server()
                .srv(NAME, 10, 5, 8883, "b1.rules.example")
                .record(NAME, 5, "alias.rules.example.")
                .record(NAME, 33, "10 5 1883")
                .record(NAME, 33, "ten 5 1883 b2.rules.example.")
                .record(NAME, 33, "10 5 1883 .")
                .record(NAME, 33, "20 0 443 b3.rules.example");
        List<SrvRecord> records = srv(repository(resolver), NAME);
        assertEquals(2, records.size());
        assertEquals("b1.rules.example", records.get(0).target);
        assertEquals(10, records.get(0).priority);
        assertEquals(5, records.get(0).weight);
        assertEquals(8883, records.get(0).port);
        // b3 comes second because its priority, 20, sorts after b1's 10.
        assertEquals("b3.rules.example", records.get(1).target);
    }

    @Test
    public void recordsSortByPriorityThenHigherWeight() {
        // Traced order: priority 10 comes first, and within it "a" (weight 50) precedes "b"
        // (weight 5); "c" is last despite weight 90 because its priority is 20.
        List<SrvRecord> records = new ArrayList<>(Arrays.asList(new SrvRecord(20, 90, 1, "c"),
                new SrvRecord(10, 5, 1, "b"), new SrvRecord(10, 50, 1, "a")));
        Collections.sort((List) records);
        assertEquals("a", records.get(0).target);
        assertEquals("b", records.get(1).target);
        assertEquals("c", records.get(2).target);
    }

    @Test
    public void brokerPortsMapToSchemes() {
        List<SrvRecord> brokers = Arrays.asList(new SrvRecord(1, 0, 443, "w"), new SrvRecord(1, 0, 1883, "m"),
                new SrvRecord(1, 0, 8883, "s"), new SrvRecord(1, 0, 9001, "o"));
        SrvDiscoveryResult result = new SrvDiscoveryResult("d", null, brokers, Collections.emptyList(), new LinkedHashMap(), 0L);
        // 443 maps to wss, 1883 to mqtt and 8883 to mqtts, while another port such as 9001 falls
        // back to mqtt; each URL keeps its host and port.
        assertEquals(Arrays.asList("wss://w:443", "mqtt://m:1883", "mqtts://s:8883", "mqtt://o:9001"), result.toBrokerUrls());
    }

    @Test
    public void aFailingResolverFallsBackToTheNext() throws Exception {
        DohServer httpError = server();
        httpError.httpStatus = 503;
        DohServer dnsError = server();
        // DNS status 2 is SERVFAIL: the HTTP reply succeeds, but the answer reports a failure.
        dnsError.dnsStatus = 2;
        DohServer good = server().srv(NAME, 1, 1, 1883, "ok.rules.example");
        // The good resolver is listed last, so both failing ones must be passed over before it
        // answers.
        List<SrvRecord> records = srv(repository(httpError, dnsError, good), NAME);
        assertEquals("ok.rules.example", records.get(0).target);
    }

    @Test
    public void whenEveryResolverFailsTheLastErrorIsThrown() throws Exception {
        DohServer httpError = server();
        httpError.httpStatus = 503;
        DohServer dnsError = server();
        dnsError.dnsStatus = 2;
        try {
            srv(repository(httpError, dnsError), NAME);
            fail("no resolver answered, yet records came back");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("DoH status 2"));
        }
    }
}
