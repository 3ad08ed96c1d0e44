// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its R8 name: only its name
// is kept (icons are not drawn).
package f0;

public final class e_2 implements vector.ImageVector {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
