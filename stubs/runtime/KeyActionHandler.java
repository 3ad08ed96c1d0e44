// Stand-in for foundation's TextFieldKeyInput command lambda (compile only: nothing here types keys).
package runtime;

public final class KeyActionHandler {
    public KeyActionHandler(int command, textinput.TextKeyHandler handler, Object handled) {
    }

    public void invoke(editing.KeyContext context) {
    }
}
