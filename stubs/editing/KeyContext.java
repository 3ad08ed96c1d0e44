// Stand-in for foundation's TextFieldPreparedSelection (compile only): text and selection after a command.
package editing;

public final class KeyContext {
    public String text;
    public long selection;

    public KeyContext(textfield.TextState state, Object offsetMapping, textinput.LayoutResult layout, FocusRequester state2) {
        this.text = state.text;
        this.selection = state.selection;
    }
}
