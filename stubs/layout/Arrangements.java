// Stand-in for androidx.compose.foundation.layout.Arrangement under its readable name (r.k_2 implements it); top is r.k_2.c.
package layout;

public interface Arrangements {
    r.d_2 top = r.k_2.c;
}
