// Stand-in for foundation's TextFieldKeyInput command lambda (compile only: no key event reaches it).
package runtime;

public final class KeyActionHandler {
    public KeyActionHandler(int command, textinput.TextKeyHandler handler, Object handled) {
    }

    public void invoke(editing.KeyContext context) {
    }
}
