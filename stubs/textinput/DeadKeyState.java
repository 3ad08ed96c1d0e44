// Stand-in for foundation's DeadKeyCombiner (compile only).
package textinput;

public final class DeadKeyState {
    public Integer deadKey;
}
