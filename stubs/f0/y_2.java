// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its R8 name; a is
// DefaultFillType.
package f0;

public final class y_2 implements vector.IconDefaults {
    public static final int a = 0;
}
