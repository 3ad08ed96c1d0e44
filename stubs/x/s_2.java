// Stand-in for androidx.compose.runtime.saveable.Saver (listSaver) under its R8 name: nothing is saved across process death.
package x;

public final class s_2 {
    public s_2(int kind, Object save, Object restore) {
    }
}
