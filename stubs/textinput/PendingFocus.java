// Stand-in for foundation's UndoManager flag as key input sets it (compile only).
package textinput;

public final class PendingFocus {
    public boolean changed;
}
