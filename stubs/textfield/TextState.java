// Stand-in for androidx.compose.ui.text.input.TextFieldValue (compile only): text and selection.
package textfield;

public final class TextState {
    public String text;
    public long selection;

    public static TextState copy(TextState value, String text, long selection, int defaults) {
        TextState copy = new TextState();
        copy.text = text;
        copy.selection = selection;
        return copy;
    }
}
