// Stand-in for kotlinx.coroutines.channels.BufferedChannel (what Channel(capacity) makes) under its
// R8 name: v trySend, D receive, n send, j close, i closeOrCancelImpl, u tryReceive, E
// receiveCatching, c cancel. It is a real Channel, so Kotlin code sends to and receives from it.
package k2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause2;

public class g_2<E> extends BufferedChannel<E> implements k_2 {
    // Members whose Kotlin names are mangled (they return ChannelResult) cannot be named in Java.
    private static final MethodHandle TRY_SEND = find("trySend-JP2dKIU", Object.class);
    private static final MethodHandle TRY_RECEIVE = find("tryReceive-PtdJZtk");
    private static final MethodHandle RECEIVE_CATCHING = find("receiveCatching-JP2dKIU", kotlin.coroutines.Continuation.class);

    public g_2(int capacity) {
        super(capacity, null);
    }

    @Override
    public Object D(P1.i_2 continuation) {
        return receive(continuation);
    }

    public static Object E(g_2 channel, m2.t_2 continuation) {
        return call(RECEIVE_CATCHING, channel, continuation);
    }

    @Override
    public Object a(m2.t_2 continuation) {
        return E(this, continuation);
    }

    @Override
    public void c(CancellationException cause) {
        cancel(cause);
    }

    public boolean i(Throwable cause, boolean cancel) {
        return closeOrCancelImpl(cause, cancel);
    }

    @Override
    public boolean j(Throwable cause) {
        return close(cause);
    }

    @Override
    public Object n(N1.d_2 continuation, Object element) {
        return send((E) element, continuation);
    }

    @Override
    public Object u() {
        return call(TRY_RECEIVE, this);
    }

    @Override
    public Object v(Object element) {
        return call(TRY_SEND, this, element);
    }

    @Override
    public c_2<E> iterator() {
        return new c_2<>(this);
    }

    // Raw, because Java sees Kotlin's variance on SendChannel.onSend as a clash.
    @Override
    public SelectClause2 getOnSend() {
        return super.getOnSend();
    }

    ChannelIterator<E> realIterator() {
        return super.iterator();
    }

    private static MethodHandle find(String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findVirtual(BufferedChannel.class, name, MethodType.methodType(Object.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
