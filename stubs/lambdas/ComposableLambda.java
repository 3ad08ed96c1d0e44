// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its readable name (O.b_2 implements it).
package lambdas;

public interface ComposableLambda {
}
