// Stand-in for kotlin.LazyThreadSafetyMode under its R8 name.
package J1;

public enum h_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
