// Stand-in for androidx.compose.ui.graphics.Shape (merged with Brush's statics) under its R8
// name; q is a gradient Brush. Nothing is drawn.
package C2;

public class d_2 {
    public static d_2 q(java.util.List colors, long start, float end, int defaults) {
        return new d_2();
    }
}
