// Stand-in for androidx.compose.ui.text.TextInclusionStrategy's companion under its R8 name; b is ContainsCenter.
package z0;

public final class A {
    public static final A2.a_2 b = new A2.a_2() {
    };
}
