// Stand-in for materializeModifier under its readable name (S.a_2 implements it).
package modifier;

public interface ModifierMaterializer {
    static S.o_2 materialize(runtime.Composer composer, Brush modifier) {
        return S.a_2.d((G.p_2) composer, (S.o_2) modifier);
    }
}
