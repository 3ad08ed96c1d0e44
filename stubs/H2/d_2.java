// Stand-in for an R8-merged class; K = dagger.hilt.EntryPoints.get (others add their members).
package H2;

public final class d_2 {
    private d_2() {
    }

    /** EntryPoints.get: the component itself, or the one a component manager holds, as the entry point. */
    public static Object K(Object component, Class entryPoint) {
        if (component instanceof H1.a_2) {
            return entryPoint.cast(component);
        }
        if (component instanceof H1.b_2) {
            return entryPoint.cast(((H1.b_2) component).c());
        }
        throw new IllegalStateException("Given component holder " + component.getClass()
                + " does not implement " + H1.a_2.class + " or " + H1.b_2.class);
    }

    /** Compose ui's fastJoinToString(separator) over a list. */
    public static String H(String separator, java.util.List list) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, "", "", -1, "...", null);
    }

    /** kotlin.io.ByteStreamsKt.readBytes (stdlib member of this merged class). */
    public static byte[] U(java.io.InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** rememberSaveable: remembered in the composition (nothing outlives the process here) */
    public static Object X(Object[] inputs, x.s_2 saver, W1.a_2 init, G.p_2 composer, int changed, int defaults) {
        Object value = composer.H();
        if (value == G.l_2.a) {
            value = init.a();
            composer.b0(value);
        }
        return value;
    }
}
