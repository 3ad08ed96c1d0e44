// Stand-in for AndroidContentCaptureManager under its R8 name (VpnConfig.kt; compile only).
package r0;

public class E_2 {
    /** the view, the pending flag */
    public t_2 d;
    public boolean J;

    /** checkForContentCapturePropertyChanges */
    public void f() {
    }
}
