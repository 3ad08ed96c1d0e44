// Stand-in for dagger.hilt.internal.GeneratedComponent under its R8 name (marker of a generated component).
package H1;

public interface a_2 {
}
