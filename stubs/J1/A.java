// Stand-in for kotlin.Unit under its R8 name; a is the instance.
package J1;

public final class A {
    public static final A a = new A();

    private A() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
