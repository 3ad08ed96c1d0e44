// Stand-in for a PathNode with one coordinate under its R8 name (icons are not drawn).
package f0;

public final class j_2 {
    public j_2(float value) {
    }
}
