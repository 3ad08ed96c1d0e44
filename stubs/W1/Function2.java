// Stand-in for kotlin.jvm.functions.Function2 under an invented name: a W1.e_2 that the app's
// classes implement through invoke().
package W1;

public interface Function2 extends W1.e_2 {
}
