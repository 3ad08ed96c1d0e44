// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid under its R8 name (VpnConfig.kt kind 1; compile only).
package F0;

public class F_2 {
    /** m the pending commands, n the pending runnable, b the input-method controller */
    public I.d_2 m = new I.d_2(new Object[16]);
    public Object n;
    public Controller b = new Controller();

    /** InputMethodManagerImpl: b the lazy InputMethodManager, c the view, d the insets controller holder */
    public static class Controller {
        public Object b, c, d;
    }
}
