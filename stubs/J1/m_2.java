// Stand-in for kotlin.Result (the boxed value class) under its R8 name; a is exceptionOrNull.
package J1;

import java.io.Serializable;

import kotlin.Result;

public final class m_2 implements Serializable {
    public final Object value;

    public m_2(Object value) {
        this.value = value;
    }

    /** exceptionOrNull */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
