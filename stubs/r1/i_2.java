// Stand-in for androidx.navigation.compose.ComposeNavigator under its R8 name (routes live in q1.B).
package r1;

public final class i_2 {
}
