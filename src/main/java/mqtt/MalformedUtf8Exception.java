/*
 * Protocol error for an invalid UTF-8 string in a packet; MALFORMED_UTF8 is one shared instance.
 */
package mqtt;

/** Invalid UTF-8 string in a packet. */
public final class MalformedUtf8Exception extends MqttProtocolException {
    public static final MalformedUtf8Exception MALFORMED_UTF8 =
            new MalformedUtf8Exception("malformed UTF-8 string");

    public MalformedUtf8Exception(String message) {
        super(message);
    }
}
