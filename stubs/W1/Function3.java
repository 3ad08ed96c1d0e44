// Stand-in for kotlin.jvm.functions.Function3 under an invented name: a W1.f_2 that the app's
// classes implement through invoke().
package W1;

public interface Function3 extends W1.f_2 {
}
