// Stand-in for androidx.compose.foundation.layout.ColumnScope under its readable name (r.u_2 implements it).
package layout;

public interface SectionScope {
}
