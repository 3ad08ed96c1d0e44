// Stand-in for foundation's TextFieldSelectionManager state as key input clears it (compile only).
package editing;

public final class FocusRequester {
    public Object cachedValue;
}
