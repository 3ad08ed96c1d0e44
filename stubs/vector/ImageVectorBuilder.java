// Stand-in for ImageVector.Builder under its readable name (f0.d_2 extends it): paths are dropped, build keeps the name.
package vector;

public class ImageVectorBuilder {
    final String name;

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, java.util.List nodes, Object fill) {
    }

    public ImageVector build() {
        return new f0.e_2(name);
    }
}
