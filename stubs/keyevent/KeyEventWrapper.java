// Stand-in for androidx.compose.ui.input.key.KeyEvent.
package keyevent;

public final class KeyEventWrapper {
    public android.view.KeyEvent nativeEvent;
}
