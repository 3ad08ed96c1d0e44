// Stand-in for androidx.navigation.compose.DialogNavigator under its R8 name (routes live in q1.B).
package r1;

public final class p_2 {
}
