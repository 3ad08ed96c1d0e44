// Stand-in for ComponentActivity's back-invoker lifecycle observer (R8 lambda; dispatcher, activity); predictive back is not modelled.
package b;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;

public final class f_2 implements LifecycleEventObserver {
    public final E_2 dispatcher;
    public final o_2 activity;

    public f_2(E_2 dispatcher, o_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, n_2 event) {
    }
}
