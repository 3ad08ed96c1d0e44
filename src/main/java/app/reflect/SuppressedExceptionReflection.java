package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

/**
 * Looks up Throwable.addSuppressed(Throwable) by reflection once at class load; the field stays
 * null if no match is found.
 */
public abstract class SuppressedExceptionReflection {

    public static final Method addSuppressedMethod;

    static {
        Method method = null;
        int suppressedIndex = 0;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int index = 0;
        Object parameterType;
        while(true) {
            // Running past the last method resets the result to null, so a name match with the
            // wrong signature is never kept.
            if (index >= length) {
                method = null;
                break;
            }

            method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only a single-parameter overload taking Throwable matches; other arities give a
                // null type and are skipped.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                } else {
                    parameterType = null;
                }

                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }

            index = index + 1;
        }

        addSuppressedMethod = method;

        // Looks up getSuppressed; the result is not kept
        for(length = methods.length; suppressedIndex < length && !Intrinsics.areEqual(methods[suppressedIndex].getName(), "getSuppressed"); suppressedIndex = suppressedIndex + 1) {
        }
    }

}
