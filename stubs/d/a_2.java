// Stand-in for androidx.activity.contextaware.ContextAwareHelper under its R8 name (a = listeners, b = context once available).
package d;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a_2 {
    public final Set<b_2> a = new CopyOnWriteArraySet<>();
    public b.o_2 b;

    public void dispatchOnContextAvailable(b.o_2 context) {
        this.b = context;
        for (b_2 listener : a) {
            listener.a(context);
        }
    }

    public void clearAvailableContext() {
        this.b = null;
    }
}
