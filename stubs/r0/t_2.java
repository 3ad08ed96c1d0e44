// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its R8 name (library code in app/core/VpnConfig.kt and SettingsAdapter; compile only, the stand-in UI lives in r0.h0_2): v0/p0 the hover-exit flag and event, D sends it, r measureAndLayout.
package r0;

public abstract class t_2 extends platform.DensityConverter {
    public boolean v0;
    public android.view.MotionEvent p0;
    public Semantics semanticsOwner = new Semantics();

    public t_2(android.content.Context context) {
        super(context);
    }

    public void D(android.view.MotionEvent event) {
    }

    public void r(boolean sendPointerUpdate) {
    }

    /** SemanticsOwner; a is the unmerged root node */
    public static class Semantics {
        public x0.l_2 a() {
            return new x0.l_2(null, false, null, new x0.h_2());
        }
    }
}
