// Stand-in for rememberScrollState's initial-state lambda under its R8 name.
package n;

public final class l0_2 implements W1.a_2 {
    private final int initial;

    public l0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object a() {
        return new q0_2(initial);
    }
}
