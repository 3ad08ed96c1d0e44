// Stand-in for Alignment.Companion under its readable name (S.b_2 implements it); start is S.b_2.n.
package modifier;

public interface Alignments {
    S.e_2 start = S.b_2.n;
}
