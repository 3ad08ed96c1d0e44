// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its R8 name; e is the context
// the collection runs in.
package m2;

public abstract class z_2 {
    public N1.i_2 e;
}
