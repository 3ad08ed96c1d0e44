// Stand-in for kotlin.jvm.functions.Function2 under an invented name: a W1.e_2 that the app's
// classes implement through invoke().
package functions;

public interface BinaryLambda extends W1.e_2 {
}
