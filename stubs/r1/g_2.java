// Stand-in for androidx.navigation.compose.ComposeNavGraphNavigator under its R8 name (routes live in q1.B).
package r1;

public final class g_2 {
    public g_2(q1.I_2 provider) {
    }
}
