// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (compile only).
package textfield;

public final class CommitText {
    public CommitText(String text, int newCursorPosition) {
    }
}
