// Stand-in for androidx.compose.ui.unit.Density under its R8 name; W is TextUnit.toPx.
package L0;

public interface b_2 {
    float W(long textUnit);
}
