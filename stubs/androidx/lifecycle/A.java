// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its R8 name (fields as VpnConfig.kt reads them).
package androidx.lifecycle;

public final class A implements LifecycleOwner {
    /** started counter */
    public int a;
    /** resumed counter */
    public int b;
    /** pause sent */
    public boolean c = true;
    /** stop sent */
    public boolean d = true;
    /** registry */
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return f;
    }
}
