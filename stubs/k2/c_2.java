// Stand-in for kotlinx.coroutines.channels.ChannelIterator (BufferedChannel's iterator) under its
// R8 name; it hands on to the channel's real iterator.
package k2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public final class c_2<E> implements ChannelIterator<E> {
    private final ChannelIterator<E> iterator;

    public c_2(g_2<E> channel) {
        this.iterator = channel.realIterator();
    }

    @Override
    public Object hasNext(Continuation<? super Boolean> continuation) {
        return iterator.hasNext(continuation);
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
