// Stand-in for kotlin's Android SDK-level probe (kotlin.internal) under an invented name: sdkInt is
// android.os.Build.VERSION.SDK_INT, or null off Android.
package app.platform;

public final class AndroidBuildVersion {
    public static final Integer sdkInt = readSdkInt();

    private AndroidBuildVersion() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
