// Stand-in for androidx.activity.OnBackPressedDispatcher under its R8 name (only handed to b.f_2).
package b;

public final class E_2 {
}
