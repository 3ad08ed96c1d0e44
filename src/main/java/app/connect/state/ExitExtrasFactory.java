/*
 * Adapts the ExitAndExtras constructor to the four-argument W1.g_2 shape that FlowKt.combine takes
 * for three flows. Arity 4 counts the three flow values plus an unused trailing continuation.
 */
package app.connect.state;

// Reference to the ExitAndExtras constructor, used to combine three flows.
public final class ExitExtrasFactory extends kotlin.jvm.internal.AdaptedFunctionReference implements W1.g_2 {
    public static final ExitExtrasFactory EXIT_EXTRAS_FACTORY = new ExitExtrasFactory(4, ExitAndExtras.class, "<init>(Ljava/lang/String;ZLjava/lang/String;)V");

    public ExitExtrasFactory(int arity, Class<?> owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        String exit = (String) obj;
        // The value is unboxed from Boolean, so the second flow must emit Booleans.
        boolean split = (Boolean) obj2;
        String pass = (String) obj3;
        // Reorders the arguments to the constructor's (exit, pass, split) order.
        return new ExitAndExtras(exit, pass, split);
    }
}
