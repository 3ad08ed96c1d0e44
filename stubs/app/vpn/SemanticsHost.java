// Stand-in for Compose ui's AndroidContentCaptureManager under an invented name (app/vpn; compile only).
package app.vpn;

import kotlin.Unit;

public class SemanticsHost {
    public r0.t_2 view;

    /** the current semantics nodes by id */
    public U.d_2.IntMap currentNodes() {
        return new U.d_2.IntMap();
    }

    /** the bounds-update event loop (a suspend function); nothing to loop over here */
    public Object runLoop(N1.d_2 continuation) {
        return Unit.INSTANCE;
    }
}
