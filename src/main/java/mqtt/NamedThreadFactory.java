/*
 * Creates daemon threads named by threadType: 0 gives the MQTT worker name vtx-mqtt-tx, and any
 * other value gives vtx-filelog. As daemons, these threads do not keep the JVM running at exit.
 */
package mqtt;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int threadType;

    public NamedThreadFactory(int i) {
        this.threadType = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.threadType) {
            case 0:
                Thread thread = new Thread(r, "vtx-mqtt-tx");
                thread.setDaemon(true);
                return thread;
            default:
                Thread logThread = new Thread(r, "vtx-filelog");
                logThread.setDaemon(true);
                return logThread;
        }
    }
}
