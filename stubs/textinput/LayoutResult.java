// Stand-in for foundation's TextLayoutResultProxy as key input reads it (compile only).
package textinput;

public final class LayoutResult {
}
