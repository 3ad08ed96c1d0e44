// Stand-in for kotlin.jvm.functions.Function3 under an invented name: a W1.f_2 that the app's
// classes implement through invoke().
package functions;

public interface TernaryLambda extends W1.f_2 {
}
