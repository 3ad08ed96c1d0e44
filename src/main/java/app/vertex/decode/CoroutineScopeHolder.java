package app.vertex.decode;

import kotlinx.coroutines.CoroutineScope;

/** A broker URL with the coroutine scope that its work runs in (VpnUtils.createBrokerEntry). */
public final class CoroutineScopeHolder {
    public final String url;
    public final ScopeHolderMode mode;
    public final CoroutineScope scope;

    public CoroutineScopeHolder(String url, ScopeHolderMode mode, CoroutineScope scope) {
        this.url = url;
        this.mode = mode;
        this.scope = scope;
    }
}
