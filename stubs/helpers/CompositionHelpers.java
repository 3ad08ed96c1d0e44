// Stand-in for the R8-generated compound-key-hash helper under its readable name (l.c_2 implements it).
package helpers;

public interface CompositionHelpers {
    static void updateKeyHash(int hash, runtime.Composer composer, int key, node.HashSetter setter) {
        l.c_2.v(hash, (G.p_2) composer, key, (q0.h_2) setter);
    }
}
