// Stand-in for the withFrameMillis callback type (milliseconds since the first frame).
package runtime;

public interface ElapsedListener {
    void onElapsed(long millis);
}
