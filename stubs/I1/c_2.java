// Stand-in for javax.inject.Provider / dagger.internal.Provider under its R8 name.
package I1;

public interface c_2 {
    Object get();
}
