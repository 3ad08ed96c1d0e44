// Stand-in for androidx.core.graphics.drawable.IconCompat (only held as a field type).
package androidx.core.graphics.drawable;

public class IconCompat {
}
