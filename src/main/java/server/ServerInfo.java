package server;

import java.util.Map;

/**
 * An exit as its heartbeat describes it, for the log line of the exit pick: its broker round-trip
 * times by broker, its load and when it started (epoch milliseconds).
 */
public final class ServerInfo {
    public final String name;
    public final Map entries;
    public final int maxClients;
    public final int clients;
    public final long startedAt;

    public ServerInfo(String name, Map entries, int maxClients, int clients, long startedAt) {
        this.name = name;
        this.entries = entries;
        this.maxClients = maxClients;
        this.clients = clients;
        this.startedAt = startedAt;
    }
}
