// Stand-in for kotlin.jvm.functions.Function0 under an invented name: a W1.a_2 that the app's
// classes implement through invoke().
package functions;

public interface NullaryLambda extends W1.a_2 {
}
