package vpnsupport;

import android.net.VpnService;

/** The running VpnService, held for protecting sockets that must bypass the tunnel. */
public final class VpnServiceHolder {
    public final VpnService service;

    public VpnServiceHolder(VpnService service) {
        this.service = service;
    }
}
