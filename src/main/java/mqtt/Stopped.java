package mqtt;

/** Connection state after stop. */
public final class Stopped implements ConnectionState {
    public static final Stopped INSTANCE = new Stopped();

    private Stopped() {}

    @Override
    public final String toString() {
        return "Stopped";
    }
}
