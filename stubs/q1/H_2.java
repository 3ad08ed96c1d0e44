// Stand-in for the element type of rememberSaveable's inputs array under its R8 name.
package q1;

public final class H_2 {
}
