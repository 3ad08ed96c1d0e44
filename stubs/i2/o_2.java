// Stand-in for kotlinx.coroutines.ChildHandle under its R8 name.
package i2;

public interface o_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    b0_2 getParent();
}
