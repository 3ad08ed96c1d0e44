package mqtt;

import java.io.IOException;

/** I/O failure carrying a connection error message. */
public final class ConnectionException extends IOException {
    /**
     * Extends IOException, so code that catches IOException also catches this.
     */
    public ConnectionException(String message) {
        super(message);
    }
}
