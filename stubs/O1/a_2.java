// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name; holds kotlin's
// own COROUTINE_SUSPENDED marker.
package O1;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
