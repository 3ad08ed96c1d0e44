// Stand-in for an R8-merged lambda class under the name X2.r_2; kind 6 is kotlinx ObjectSerializer's descriptor builder, whose copy app.discovery.TaskDispatcher passes to buildSerialDescriptor.
package X2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1 {
    public final Object captured;
    public final int kind;

    public r_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /** The library body copies the serializer's private annotations into the builder; the stand-in leaves the builder as it is. */
    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
