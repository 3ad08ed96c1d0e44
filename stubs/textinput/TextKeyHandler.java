// Stand-in for foundation's TextFieldKeyInput (compile only: no key event reaches it).
package textinput;

public class TextKeyHandler {
    public DeadKeyState deadKeyState;
    public editing.FocusRequester focusRequester;
    public boolean editable;
    public KeyMapping keyMapping;
    public LayoutState layoutState;
    public textfield.TextState textState;
    public Object offsetMapping;
    public kotlin.jvm.functions.Function1 onValueChange;
    public PendingFocus pendingFocus;

    /**
     * Empty here, unlike TextFieldKeyInput, which applies the edits and calls onValueChange.
     */
    public void applyCommands(java.util.List commands) {
    }

    public interface KeyMapping {
        int map(android.view.KeyEvent event);
    }

    public interface LayoutState {
        LayoutResult getLayoutResult();
    }
}
