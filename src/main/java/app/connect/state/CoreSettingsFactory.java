/*
 * Adapts the three-String CoreSettings constructor to the four-argument W1.g_2 shape that
 * FlowKt.combine takes for three flows, so each combined triple of values becomes a CoreSettings.
 */
package app.connect.state;

// Reference to the CoreSettings constructor, used to combine three flows.
public final class CoreSettingsFactory extends kotlin.jvm.internal.AdaptedFunctionReference implements W1.g_2 {
    /**
     * Arity 4 counts the three flow values plus a trailing continuation argument.
     */
    public static final CoreSettingsFactory CORE_SETTINGS_FACTORY = new CoreSettingsFactory(4, CoreSettings.class, "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");

    public CoreSettingsFactory(int arity, Class<?> owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is ignored, and the first three are cast to String, so every source
        // flow must emit strings.
        String domain = (String) obj;
        String name = (String) obj2;
        String broker = (String) obj3;
        return new CoreSettings(domain, name, broker);
    }
}
