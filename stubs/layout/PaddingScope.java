// Stand-in for androidx.compose.foundation.layout.PaddingValues under its readable name (r.I_2 implements it).
package layout;

public interface PaddingScope {
}
