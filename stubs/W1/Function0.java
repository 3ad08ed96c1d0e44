// Stand-in for kotlin.jvm.functions.Function0 under an invented name: a W1.a_2 that the app's
// classes implement through invoke().
package W1;

public interface Function0 extends W1.a_2 {
}
