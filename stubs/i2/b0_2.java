// Stand-in for kotlinx.coroutines.Job under its R8 name.
package i2;

public interface b0_2 extends kotlinx.coroutines.Job {
}
