// Stand-in for the MQTT brokers: HiveMQ CE embedded (test scope, on 127.0.0.1).
package servers;

import com.hivemq.embedded.EmbeddedExtension;
import com.hivemq.embedded.EmbeddedHiveMQ;
import com.hivemq.extension.sdk.api.ExtensionMain;
import com.hivemq.extension.sdk.api.auth.SimpleAuthenticator;
import com.hivemq.extension.sdk.api.packets.connect.ConnackReasonCode;
import com.hivemq.extension.sdk.api.parameter.ExtensionStartInput;
import com.hivemq.extension.sdk.api.parameter.ExtensionStartOutput;
import com.hivemq.extension.sdk.api.parameter.ExtensionStopInput;
import com.hivemq.extension.sdk.api.parameter.ExtensionStopOutput;
import com.hivemq.extension.sdk.api.services.Services;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The local MQTT 5 broker of the start command and the tests: HiveMQ CE embedded, in-process, on
 * 127.0.0.1 with a TCP, a TLS and a WebSocket (/mqtt, subprotocol mqtt) listener on free ports.
 * Only the given user name and password may connect (others get CONNACK 0x86). The TLS
 * certificate (one for every broker of the process) is for localhost/127.0.0.1, written as PEM,
 * and the system property vtx.mqtt.trustCert names that file, so the app's mqtts factory trusts it.
 */
public final class MqttBroker implements AutoCloseable {
    public static final String TRUST_CERT_PROPERTY = "vtx.mqtt.trustCert";

    public final int tcpPort;
    public final int tlsPort;
    public final int wsPort;
    public final Path certPem;
    private final Path home;
    private final EmbeddedHiveMQ hivemq;

    private MqttBroker(Path home, int tcpPort, int tlsPort, int wsPort, Path certPem, EmbeddedHiveMQ hivemq) {
        this.home = home;
        this.tcpPort = tcpPort;
        this.tlsPort = tlsPort;
        this.wsPort = wsPort;
        this.certPem = certPem;
        this.hivemq = hivemq;
    }

    /**
     * Starts the broker. maxKeepAlive (seconds, 0 = broker default 65535) is the largest
     * keep-alive it accepts; a client asking for more gets it as Server Keep Alive.
     */
    public static MqttBroker start(String user, String password, int maxKeepAlive) throws Exception {
        Path home = Files.createTempDirectory("vtx-broker");
        Path conf = Files.createDirectories(home.resolve("conf"));
        String storePassword = "changeit";
        Path certPem = certificate(storePassword);
        Path keystore = certPem.resolveSibling("broker.jks");
        int tcpPort = freePort();
        int tlsPort = freePort();
        int wsPort = freePort();
        String tls = "<tls><keystore><path>" + keystore + "</path><password>" + storePassword
                + "</password><private-key-password>" + storePassword + "</private-key-password></keystore></tls>";
        String config = "<?xml version=\"1.0\"?>\n<hivemq>\n<listeners>\n"
                + "<tcp-listener><port>" + tcpPort + "</port><bind-address>127.0.0.1</bind-address></tcp-listener>\n"
                + "<tls-tcp-listener><port>" + tlsPort + "</port><bind-address>127.0.0.1</bind-address>" + tls + "</tls-tcp-listener>\n"
                + "<websocket-listener><port>" + wsPort + "</port><bind-address>127.0.0.1</bind-address><path>/mqtt</path>"
                + "<subprotocols><subprotocol>mqtt</subprotocol></subprotocols><allow-extensions>true</allow-extensions></websocket-listener>\n"
                + "</listeners>\n"
                + (maxKeepAlive > 0 ? "<mqtt><keep-alive><max-keep-alive>" + maxKeepAlive + "</max-keep-alive></keep-alive></mqtt>\n" : "")
                + "<persistence><mode>in-memory</mode></persistence>\n"
                + "<anonymous-usage-statistics><enabled>false</enabled></anonymous-usage-statistics>\n</hivemq>\n";
        Files.writeString(conf.resolve("config.xml"), config);
        // Quiet: the start command's terminal shows the app, not the broker.
        Files.writeString(conf.resolve("logback.xml"), "<configuration><appender name=\"OUT\" class=\"ch.qos.logback.core.ConsoleAppender\">"
                + "<encoder><pattern>broker %-5level %msg%n</pattern></encoder></appender>"
                + "<root level=\"WARN\"><appender-ref ref=\"OUT\"/></root></configuration>");
        EmbeddedExtension auth = EmbeddedExtension.builder()
                .withId("vtx-password").withName("password check").withVersion("1").withPriority(0).withStartPriority(1000)
                .withExtensionMain(new PasswordCheck(user, password))
                .build();
        // HiveMQ looks for its home beside its jar, which it cannot find when Robolectric's sandbox
        // loaded it (tests that start a broker under Robolectric).
        System.setProperty("hivemq.home", home.toString());
        EmbeddedHiveMQ hivemq = EmbeddedHiveMQ.builder()
                .withConfigurationFolder(conf)
                .withDataFolder(Files.createDirectories(home.resolve("data")))
                .withExtensionsFolder(Files.createDirectories(home.resolve("extensions")))
                .withEmbeddedExtension(auth)
                .build();
        hivemq.start().get(60, TimeUnit.SECONDS);
        System.setProperty(TRUST_CERT_PROPERTY, certPem.toString());
        return new MqttBroker(home, tcpPort, tlsPort, wsPort, certPem, hivemq);
    }

    /** Drops a connected client without a DISCONNECT (as a broken link would). */
    public void drop(String clientId) throws Exception {
        Services.clientService().disconnectClient(clientId, true).get(10, TimeUnit.SECONDS);
    }

    @Override
    public void close() throws Exception {
        try {
            hivemq.stop().get(60, TimeUnit.SECONDS);
            hivemq.close();
        } finally {
            try (Stream<Path> files = Files.walk(home)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * The PEM file of the one certificate every broker of this process uses (the app trusts one,
     * vtx.mqtt.trustCert), its key store beside it: made once and kept until the process ends, so
     * stopping a broker leaves the others reachable over TLS and the property valid.
     */
    private static synchronized Path certificate(String storePassword) throws Exception {
        String known = System.getProperty(TRUST_CERT_PROPERTY);
        if (known != null && Files.exists(Path.of(known)) && Files.exists(Path.of(known).resolveSibling("broker.jks"))) {
            return Path.of(known);
        }
        Path dir = Files.createTempDirectory("vtx-broker-cert");
        dir.toFile().deleteOnExit();
        Path certPem = dir.resolve("broker-cert.pem");
        makeCertificate(dir.resolve("broker.jks"), storePassword, certPem);
        dir.resolve("broker.jks").toFile().deleteOnExit();
        certPem.toFile().deleteOnExit();
        return certPem;
    }

    /** A self-signed certificate for localhost and 127.0.0.1, into a JKS key store and a PEM file. */
    private static void makeCertificate(Path keystore, String password, Path certPem) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=localhost");
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now - 86_400_000L), new Date(now + 30 * 86_400_000L), name, keys.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
                new GeneralName(GeneralName.dNSName, "localhost"), new GeneralName(GeneralName.iPAddress, "127.0.0.1")}));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        KeyStore store = KeyStore.getInstance("JKS");
        store.load(null, null);
        store.setKeyEntry("broker", keys.getPrivate(), password.toCharArray(), new Certificate[]{cert});
        try (OutputStream out = Files.newOutputStream(keystore)) {
            store.store(out, password.toCharArray());
        }
        Files.writeString(certPem, "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");
    }

    /** The embedded extension: CONNACK 0x86 unless user name and password match. */
    private static final class PasswordCheck implements ExtensionMain {
        private final String user;
        private final String password;

        PasswordCheck(String user, String password) {
            this.user = user;
            this.password = password;
        }

        @Override
        public void extensionStart(ExtensionStartInput input, ExtensionStartOutput output) {
            Services.securityRegistry().setAuthenticatorProvider(providerInput -> (SimpleAuthenticator) (authInput, authOutput) -> {
                Optional<String> givenUser = authInput.getConnectPacket().getUserName();
                Optional<ByteBuffer> givenPassword = authInput.getConnectPacket().getPassword();
                String given = givenPassword.map(b -> StandardCharsets.UTF_8.decode(b.duplicate()).toString()).orElse(null);
                if (givenUser.isPresent() && givenUser.get().equals(user) && password.equals(given)) {
                    authOutput.authenticateSuccessfully();
                } else {
                    authOutput.failAuthentication(ConnackReasonCode.BAD_USER_NAME_OR_PASSWORD, "bad user name or password");
                }
            });
        }

        @Override
        public void extensionStop(ExtensionStopInput input, ExtensionStopOutput output) {
        }
    }
}
