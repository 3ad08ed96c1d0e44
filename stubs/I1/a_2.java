// Stand-in for dagger.internal.DoubleCheck under its R8 name (a = provider): a provider that builds its value once.
package I1;

public final class a_2 implements c_2 {
    private static final Object UNINITIALIZED = new Object();

    private volatile c_2 provider;
    private volatile Object instance = UNINITIALIZED;

    private a_2(c_2 provider) {
        this.provider = provider;
    }

    public static c_2 a(c_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Unlike DoubleCheck, there is no check that a recursive get gave the same
                    // instance.
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
