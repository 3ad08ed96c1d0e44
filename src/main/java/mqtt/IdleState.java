package mqtt;

/** Connection state before the first start. */
public final class IdleState implements ConnectionState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {}

    @Override
    public final String toString() {
        return "Idle";
    }
}
