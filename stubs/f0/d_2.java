// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its R8 name: a is
// addPath (ignored), b is build.
package f0;

public final class d_2 extends vector.ImageVectorBuilder {
    public d_2(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void a(d_2 builder, java.util.List nodes, Object fill) {
    }

    public e_2 b() {
        return (e_2) build();
    }
}
