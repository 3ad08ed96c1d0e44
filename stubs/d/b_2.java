// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under its R8 name.
package d;

public interface b_2 {
    void a(b.o_2 context);
}
