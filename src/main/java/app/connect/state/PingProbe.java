/*
 * Times one TCP connect and returns the elapsed time or null. h builds a fresh probe through q,
 * bound to the given completion and scope, then runs that probe's s at once. s opens a socket,
 * times the connect, logs any failure and closes the socket before returning.
 */
package app.connect.state;

import kotlin.Unit;

import java.net.InetSocketAddress;
import java.net.Socket;

/** Measures the TCP connect time to 1.1.1.1:443 in milliseconds; yields null when the connect fails. */
public final class PingProbe extends P1.i_2 implements W1.e_2 {
    public Object scope;

    @Override
    public final Object h(Object scope, Object completion) {
        i2.A coroutineScope = (i2.A) scope;
        return ((PingProbe) this.q((N1.d_2) completion, coroutineScope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        PingProbe probe = new PingProbe(2, completion);
        probe.scope = scope;
        return probe;
    }

    @Override
    public final Object s(Object previous) {
        kotlin.ResultKt.throwOnFailure(previous);
        i2.A pScope = (i2.A) this.scope;
        Integer localResult = null;
        Socket socket = new Socket();

        try {
            Object outcome;

            long startTime;
            try {
                startTime = System.currentTimeMillis();
                // The host and port come from the system properties vtx.ping.host and
                // vtx.ping.port when they are set. The connect gives up after 2500 ms, and that
                // timeout lands in the catch.
                socket.connect(new InetSocketAddress(System.getProperty("vtx.ping.host", "1.1.1.1"), Integer.getInteger("vtx.ping.port", 443)), 2500);
                // This is a wall-clock difference narrowed to int; for example, a start of 1000
                // and an end of 1042 give 42.
                int elapsed = (int)(System.currentTimeMillis() - startTime);
                outcome = Integer.valueOf(elapsed);
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }

            Integer result;

            // An outcome of type Result.Failure yields a null ping. Any failure is logged under the
            // vtx-vm-connect tag.
            result = outcome instanceof kotlin.Result.Failure ? null : (Integer) outcome;
            Throwable failure = J1.m_2.a(outcome);
            if (failure != null) {
                logging.LogForest forest = logging.LogRegistry.FOREST;
                forest.tag("vtx-vm-connect");
                forest.warn(failure, "ping failed");
            }

            localResult = result;
        } finally {
            // A close error is caught and dropped, so it never replaces the measured value or the
            // null.
            try {
                socket.close();
            } catch (Throwable closeError) {
                kotlin.ResultKt.createFailure(closeError);
            }

        }

        return localResult;
    }

    public PingProbe(int arity, N1.d_2 completion) {
        super(arity, completion);
    }
}
