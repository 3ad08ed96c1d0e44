// Stand-in for R8-merged ui statics: d is materializeModifier, b is then.
package S;

public final class a_2 implements modifier.ModifierMaterializer {
    private a_2() {
    }

    public static o_2 d(G.p_2 composer, o_2 modifier) {
        return modifier;
    }

    public static o_2 b(o_2 modifier, o_2 other) {
        return modifier.j(other);
    }
}
