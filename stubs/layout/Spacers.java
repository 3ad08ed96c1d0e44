// Stand-in for SpacerKt under its readable name (r.c_2 implements it); a spacer is not recorded.
package layout;

public interface Spacers {
    static void spacer(runtime.Composer composer, Object modifier) {
    }
}
