// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its R8 name.
package u;

public final class d_2 extends C2.d_2 {
}
