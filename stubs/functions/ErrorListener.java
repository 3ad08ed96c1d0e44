// Stand-in for kotlin.jvm.functions.Function1 under an invented name: a W1.c_2 that the app's
// classes implement through invoke().
package functions;

public interface ErrorListener extends W1.c_2 {
}
