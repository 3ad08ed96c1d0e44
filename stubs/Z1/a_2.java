// Stand-in for an R8-merged class holding icon caches (b Visibility, a_3 Lock).
package Z1;

public final class a_2 {
    public static f0.e_2 b, a_3;

    private a_2() {
    }

    /** preferencesDataStore(name) (DataStore, added by net): a file-backed store per name. */
    public static g1.b_2 K(String name) {
        return new g1.b_2(name);
    }
}
