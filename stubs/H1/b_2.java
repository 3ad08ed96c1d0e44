// Stand-in for dagger.hilt.internal.GeneratedComponentManager(Holder) under its R8 name (c = generatedComponent).
package H1;

public interface b_2 {
    Object c();
}
