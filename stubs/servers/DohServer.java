// Stand-in for the DNS-over-HTTPS resolvers and the RU networks download (test scope, on 127.0.0.1).
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The local DNS-over-HTTPS resolver of the start command and the tests, on 127.0.0.1: the JSON API
 * (GET /dns-query?name=N&amp;type=SRV|TXT, application/dns-json) answered from the records it is
 * given; a name it has no record of gets Status 3 (NXDOMAIN). The same small HTTP server serves
 * other paths given to {@link #route}. {@link #pointApp} sets the vtx.* properties that point the
 * app's resolvers and its ping target here.
 */
public final class DohServer implements AutoCloseable {
    /** The domain the app discovers when no domain is set. */
    public static final String DEFAULT_DOMAIN = "default-host.example";

    public final int port;
    /** When not 200, every DoH answer is this HTTP status (a failing resolver). */
    public volatile int httpStatus = 200;
    /** When not 0, every DoH answer carries this DNS Status and no records. */
    public volatile int dnsStatus = 0;
    private static DohServer shared;
    private final HttpServer http;
    /** name -> its records, each {type, data}. */
    private final Map<String, List<Object[]>> records = new ConcurrentHashMap<>();

    private DohServer(HttpServer http) {
        this.http = http;
        this.port = http.getAddress().getPort();
    }

    /**
     * One server per class loader with the default domain's records (brokers on port 1883), for
     * tests that launch the app; each call points the app here again.
     */
    public static synchronized DohServer shared() throws IOException {
        if (shared == null) {
            shared = start().testDomain(DEFAULT_DOMAIN, 1883);
        }
        return shared.pointApp();
    }

    public static DohServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "doh-server");
            t.setDaemon(true);
            return t;
        }));
        DohServer server = new DohServer(http);
        http.createContext("/dns-query", server::answer);
        http.start();
        return server;
    }

    /**
     * The records of a test domain: two brokers on the given MQTT TCP port (127.0.0.1 and
     * localhost), two exits with TXT display names (ams1 "Amsterdam", fra1 "Frankfurt") and a
     * backup.
     */
    public DohServer testDomain(String domain, int brokerPort) {
        srv("_mqtt._tcp." + domain, 10, 60, brokerPort, "127.0.0.1");
        srv("_mqtt._tcp." + domain, 20, 40, brokerPort, "localhost");
        srv("_vtx-exit._tcp." + domain, 10, 50, 443, "ams1.exits." + domain);
        srv("_vtx-exit._tcp." + domain, 10, 50, 443, "fra1.exits." + domain);
        txt("ams1.exits." + domain, "Amsterdam");
        txt("fra1.exits." + domain, "Frankfurt");
        srv("_vtx-backup._tcp." + domain, 10, 0, 443, "backup." + domain);
        return this;
    }

    /** Adds one SRV record (the target is written with its trailing dot). */
    public DohServer srv(String name, int priority, int weight, int port, String target) {
        return record(name, 33, priority + " " + weight + " " + port + " " + target + ".");
    }

    public DohServer txt(String name, String text) {
        return record(name, 16, "\\\"" + text + "\\\"");
    }

    /**
     * Adds one record as its JSON data string, well-formed or not. A query gets the name's records
     * of its type and, as public resolvers send them, its CNAME (type 5) records.
     */
    public DohServer record(String name, int type, String data) {
        records.computeIfAbsent(name, k -> new ArrayList<>()).add(new Object[]{type, data});
        return this;
    }

    /** Drops every record of name. */
    public DohServer forget(String name) {
        records.remove(name);
        return this;
    }

    /** Serves body as text/plain at path (e.g. the RU networks list). */
    public DohServer route(String path, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        http.createContext(path, exchange -> send(exchange, 200, "text/plain", bytes));
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/dns-query";
    }

    /** Points the app's DoH endpoints and its ping target (a TCP connect) at this server. */
    public DohServer pointApp() {
        System.setProperty("vtx.doh.endpoints", url());
        System.setProperty("vtx.ping.host", "127.0.0.1");
        System.setProperty("vtx.ping.port", Integer.toString(port));
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (httpStatus != 200) {
            send(exchange, httpStatus, "text/plain", ("HTTP " + httpStatus).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = "";
        String type = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.equals("name")) {
                name = value;
            } else if (key.equals("type")) {
                type = value;
            }
        }
        int code = "SRV".equals(type) ? 33 : "TXT".equals(type) ? 16 : 0;
        List<Object[]> rows = new ArrayList<>();
        for (Object[] row : records.getOrDefault(name, List.of())) {
            if ((int) row[0] == code || (int) row[0] == 5) {
                rows.add(row);
            }
        }
        int status = dnsStatus != 0 ? dnsStatus : records.containsKey(name) ? 0 : 3;
        // The extra fields are what public resolvers send besides Status and Answer.
        StringBuilder json = new StringBuilder("{\"Status\":").append(status)
                .append(",\"TC\":false,\"RD\":true,\"RA\":true,\"AD\":false,\"CD\":false,\"Question\":[{\"name\":\"")
                .append(name).append("\",\"type\":").append(code).append("}]");
        if (status == 0 && !rows.isEmpty()) {
            json.append(",\"Answer\":[");
            for (int i = 0; i < rows.size(); i++) {
                json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(name).append("\",\"type\":").append(rows.get(i)[0])
                        .append(",\"TTL\":300,\"data\":\"").append(rows.get(i)[1]).append("\"}");
            }
            json.append(']');
        }
        json.append('}');
        send(exchange, 200, "application/dns-json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
