package robohost;

import android.content.pm.PackageManager;
import android.net.LinkAddress;
import android.net.RouteInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * The TUN device of the start command and the tests. VpnService.Builder.establish() has no
 * Robolectric shadow; this one (robolectric.properties) hands the service one end of a local socket
 * pair as the TUN's file descriptor and keeps the other end: {@link Tun#read} gets a packet the app
 * wrote into the TUN, {@link Tun#write} gives the app a packet to read. The app writes one packet
 * per write and the host injects one at a time, so the stream carries whole packets. Closing the
 * app's descriptor ends its blocked read, as closing a real TUN does.
 */
@Implements(VpnService.Builder.class)
public class TunDevice {
    private static volatile Tun current;

    @RealObject
    private VpnService.Builder builder;

    /** The TUN the app established last (null before any). */
    public static Tun current() {
        return current;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        Object config = ReflectionHelpers.getField(builder, "mConfig");
        List<String> routes = new ArrayList<>();
        List<String> excluded = new ArrayList<>();
        for (RouteInfo route : ReflectionHelpers.<List<RouteInfo>>getField(builder, "mRoutes")) {
            (route.getType() == RouteInfo.RTN_THROW ? excluded : routes).add(route.getDestination().toString());
        }
        List<String> addresses = new ArrayList<>();
        for (LinkAddress address : ReflectionHelpers.<List<LinkAddress>>getField(builder, "mAddresses")) {
            addresses.add(address.toString());
        }
        Tun tun = new Tun(addresses, routes, excluded, ReflectionHelpers.getField(config, "dnsServers"),
                ReflectionHelpers.getField(config, "mtu"), ReflectionHelpers.getField(config, "disallowedApplications"));
        current = tun;
        return tun.appEnd;
    }

    /** The platform asks its package service, which Robolectric lacks; the app's PackageManager knows the apps. */
    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }

    @Resetter
    public static void reset() {
        current = null;
    }

    /** One established TUN: what the app configured, and the host's end of the device. */
    public static final class Tun {
        public final List<String> addresses;
        public final List<String> routes;
        /** Routes left out of the tunnel (split tunnel). */
        public final List<String> excluded;
        public final List<String> dnsServers;
        public final int mtu;
        public final List<String> disallowedApplications;
        private final SocketChannel host;
        private final SocketChannel app;
        private final ParcelFileDescriptor appEnd;
        private final BlockingQueue<byte[]> fromApp = new LinkedBlockingQueue<>();
        private volatile boolean closed;

        Tun(List<String> addresses, List<String> routes, List<String> excluded, List<String> dnsServers, int mtu,
                List<String> disallowedApplications) throws IOException {
            this.addresses = addresses;
            this.routes = routes;
            this.excluded = excluded;
            this.dnsServers = dnsServers == null ? List.of() : new ArrayList<>(dnsServers);
            this.mtu = mtu;
            this.disallowedApplications = disallowedApplications == null ? List.of() : new ArrayList<>(disallowedApplications);
            Path dir = Files.createTempDirectory("vtx-tun");
            Path path = dir.resolve("tun");
            try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
                server.bind(UnixDomainSocketAddress.of(path));
                app = SocketChannel.open(UnixDomainSocketAddress.of(path));
                host = server.accept();
            } finally {
                Files.deleteIfExists(path);
                Files.deleteIfExists(dir);
            }
            appEnd = new AppEnd(this, descriptorOf(app));
            Thread reader = new Thread(this::readFromApp, "tun-device");
            reader.setDaemon(true);
            reader.start();
        }

        /** Gives the app one packet to read from the TUN. */
        public void write(byte[] packet) throws IOException {
            ByteBuffer buffer = ByteBuffer.wrap(packet);
            while (buffer.hasRemaining()) {
                host.write(buffer);
            }
        }

        /** The next packet the app wrote into the TUN, or null when none comes within timeoutMs. */
        public byte[] read(long timeoutMs) throws InterruptedException {
            return fromApp.poll(timeoutMs, TimeUnit.MILLISECONDS);
        }

        /** Whether the app has closed its descriptor. */
        public boolean isClosed() {
            return closed;
        }

        /** Splits the stream from the app into IPv4 packets by their total length. */
        private void readFromApp() {
            try {
                while (true) {
                    ByteBuffer header = ByteBuffer.allocate(4);
                    if (!fill(header)) {
                        return;
                    }
                    int total = header.getShort(2) & 0xffff;
                    ByteBuffer packet = ByteBuffer.allocate(Math.max(total, 4));
                    packet.put(header.array());
                    if (!fill(packet)) {
                        return;
                    }
                    fromApp.add(packet.array());
                }
            } catch (IOException e) {
                // the device is gone
            }
        }

        private boolean fill(ByteBuffer buffer) throws IOException {
            while (buffer.hasRemaining()) {
                if (host.read(buffer) < 0) {
                    return false;
                }
            }
            buffer.flip();
            buffer.position(0);
            return true;
        }

        private void closeApp() throws IOException {
            closed = true;
            app.shutdownInput();
            app.close();
            host.close();
        }
    }

    /**
     * The app's end as a ParcelFileDescriptor: getFileDescriptor() is the socket's descriptor, and
     * close() shuts its input first, so a read blocked on it returns the end of the stream.
     */
    private static final class AppEnd extends ParcelFileDescriptor {
        private final Tun tun;
        private final FileDescriptor fd;

        AppEnd(Tun tun, FileDescriptor fd) {
            super((ParcelFileDescriptor) null);
            this.tun = tun;
            this.fd = fd;
        }

        @Override
        public FileDescriptor getFileDescriptor() {
            return fd;
        }

        @Override
        public void close() throws IOException {
            tun.closeApp();
        }
    }

    /**
     * The descriptor of a socket channel. java.nio does not expose it, and java.io streams over
     * the same descriptor are what the app reads and writes; Unsafe reads the private field
     * without opening java.base to reflection.
     */
    private static FileDescriptor descriptorOf(SocketChannel channel) {
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            Field fd = channel.getClass().getDeclaredField("fd");
            return (FileDescriptor) unsafe.getObject(channel, unsafe.objectFieldOffset(fd));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no descriptor for the TUN socket", e);
        }
    }
}
