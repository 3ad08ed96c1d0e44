// Stand-in for an R8-named flow collector whose suspending emit is a(value, continuation), as
// app.connect.state.UiStateContinuation re-enters it (compile only).
package C;

public abstract class h_2 {
    public abstract Object a(Object value, N1.d_2 continuation);
}
