package app.di;

public final class SupplierFactory implements I1.c_2 {
    @Override
    public final Object get() {
        // Returns a new instance on every call; nothing is cached here.
        return new E1.h_2();
    }
}
