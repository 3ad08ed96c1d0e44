// Stand-in for an R8-made outline under an invented name (no library class): one step of a
// data-class hash over an int field.
package hashing;

public final class Bits {
    private Bits() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
