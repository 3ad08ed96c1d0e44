// Stand-in for androidx.compose.ui.semantics.AccessibilityAction under its R8 name; b is the action.
package x0;

public final class a_2 {
    public Object b;
}
