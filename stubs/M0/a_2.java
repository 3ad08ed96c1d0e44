// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter under its R8 name.
package M0;

public interface a_2 {
}
