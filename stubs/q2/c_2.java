// Stand-in for kotlinx.coroutines.sync.Mutex (MutexImpl, what Mutex() makes) under its R8 name.
package q2;

public class c_2 extends kotlinx.coroutines.sync.MutexImpl {
    public c_2() {
        super(false);
    }
}
