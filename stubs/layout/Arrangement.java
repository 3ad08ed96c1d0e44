// Stand-in for Arrangement.Vertical under its readable name (r.d_2 extends it).
package layout;

public interface Arrangement {
}
