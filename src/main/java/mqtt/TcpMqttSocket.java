package mqtt;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import app.core.VpnConfig;
import app.mqtt.core.MultiTypeHolder;
import broker.BrokerAddress;
import dispatch.SubscriptionEntry;

/**
 * MQTT transport over TCP (mqtt://) or TLS (mqtts://). The connect runs on its own thread
 * (app.core.VpnConfig kind 3: protect, connect, handshake, then m() and onConnected); a reader
 * thread then hands received bytes to the listener.
 */
public final class TcpMqttSocket implements MqttTransport {
    /** PEM certificate file that mqtts trusts instead of the system CAs (the local test broker's). */
    public static final String TRUST_CERT_PROPERTY = "vtx.mqtt.trustCert";

    public final BrokerAddress endpoint;
    // Protects the socket from the VPN's own routes; null when no VPN is up (tests).
    public final SubscriptionEntry protector;
    public final int connectTimeout = 15000;
    public final SSLSocketFactory sslSocketFactory;
    public volatile Socket socket;
    public volatile MultiTypeHolder listener;
    public volatile boolean closed;

    public TcpMqttSocket(BrokerAddress endpoint, SubscriptionEntry protector) {
        this.endpoint = endpoint;
        this.protector = protector;
        this.sslSocketFactory = tlsFactory();
    }

    @Override
    public final BrokerAddress getBroker() {
        return endpoint;
    }

    @Override
    public final void connect(MultiTypeHolder out) {
        this.listener = out;
        Thread thread = new Thread(new VpnConfig(this, 3), "vtx-mqtt-connect");
        thread.setDaemon(true);
        thread.start();
    }

    /** Called once the socket is connected (and TLS done): reads until the link ends. */
    public final void onConnected(Socket connected) {
        // A close that came while connecting wins.
        if (this.closed) {
            close(connected);
            return;
        }
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[16384];
            Throwable failure;
            try {
                InputStream input = connected.getInputStream();
                int count;
                while ((count = input.read(buffer)) >= 0) {
                    MultiTypeHolder out = this.listener;
                    if (out != null && count > 0) {
                        out.n(buffer, count);
                    }
                }
                failure = new EOFException("closed by broker");
            } catch (IOException e) {
                failure = e;
            }
            MultiTypeHolder out = this.listener;
            if (!this.closed && out != null) {
                out.l(failure, failureReason(failure));
            }
        }, "vtx-mqtt-rx");
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public final void send(byte[] packet) throws IOException {
        Socket current = this.socket;
        if (current == null || this.closed) {
            throw new IOException("socket not open");
        }
        OutputStream output = current.getOutputStream();
        // Packets from different threads must not interleave.
        synchronized (this) {
            output.write(packet);
            output.flush();
        }
    }

    @Override
    public final void close() {
        this.closed = true;
        Socket current = this.socket;
        this.socket = null;
        if (current != null) {
            close(current);
        }
    }

    private static void close(Socket current) {
        try {
            current.close();
        } catch (IOException ignored) {
            // Already closed by the peer.
        }
    }

    /** A short reason for the status line. */
    public static String failureReason(Throwable t) {
        if (t instanceof UnknownHostException) {
            return "unknown host";
        }
        if (t instanceof ConnectException) {
            return "connection refused";
        }
        if (t instanceof SocketTimeoutException) {
            return "timed out";
        }
        if (t instanceof SSLException) {
            return "TLS failed: " + t.getMessage();
        }
        if (t instanceof EOFException) {
            return "closed by broker";
        }
        return t.getClass().getSimpleName() + ": " + t.getMessage();
    }

    /** The default TLS factory, or one trusting only the certificate named by TRUST_CERT_PROPERTY. */
    private static SSLSocketFactory tlsFactory() {
        String certFile = System.getProperty(TRUST_CERT_PROPERTY);
        if (certFile == null) {
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
        try (InputStream in = new FileInputStream(certFile)) {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("broker", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("cannot trust " + certFile, e);
        }
    }
}
