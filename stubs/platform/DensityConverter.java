// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the readable name SettingsAdapter gives it (r0.t_2 extends it; compile only): items the end-of-apply listeners, focusedBounds the focused item's bounds.
package platform;

public abstract class DensityConverter extends android.view.ViewGroup {
    public final collection.ComponentSet items = new I.d_2(new Object[16]);

    public DensityConverter(android.content.Context context) {
        super(context);
    }

    public geometry.LayoutBounds focusedBounds() {
        return null;
    }
}
