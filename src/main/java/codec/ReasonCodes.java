/*
 * Maps an MQTT 5 reason code to its name for display. Null gives a fixed phrase, and any code not
 * listed gives its value in lowercase hex, so describe(0x91) returns "reason code 0x91".
 */
package codec;

/** MQTT 5 reason codes as text, for logs and the status listener. */
public final class ReasonCodes {
    private ReasonCodes() {}

    public static String describe(Integer code) {
        // Checked first because the switch unboxes code, and unboxing null throws
        // NullPointerException.
        if (code == null) {
            return "no reason code";
        }
        switch (code) {
            // Of the codes below 0x80, only 0x00 and 0x04 have names; describe(1) returns "reason
            // code 0x1".
            case 0x00: return "Success";
            case 0x04: return "Disconnect with Will Message";
            // Codes from 0x80 up are failures; MqttConnection treats a SUBACK code of at least
            // 0x80 as a refused subscription.
            case 0x80: return "Unspecified error";
            case 0x81: return "Malformed Packet";
            case 0x82: return "Protocol Error";
            case 0x83: return "Implementation specific error";
            case 0x84: return "Unsupported Protocol Version";
            case 0x85: return "Client Identifier not valid";
            case 0x86: return "Bad User Name or Password";
            case 0x87: return "Not authorized";
            case 0x88: return "Server unavailable";
            case 0x89: return "Server busy";
            case 0x8A: return "Banned";
            case 0x8B: return "Server shutting down";
            case 0x8C: return "Bad authentication method";
            case 0x8D: return "Keep Alive timeout";
            case 0x8E: return "Session taken over";
            case 0x8F: return "Topic Filter invalid";
            case 0x90: return "Topic Name invalid";
            case 0x93: return "Receive Maximum exceeded";
            case 0x94: return "Topic Alias invalid";
            case 0x95: return "Packet too large";
            case 0x96: return "Message rate too high";
            case 0x97: return "Quota exceeded";
            case 0x98: return "Administrative action";
            case 0x99: return "Payload format invalid";
            case 0x9A: return "Retain not supported";
            case 0x9B: return "QoS not supported";
            case 0x9C: return "Use another server";
            case 0x9D: return "Server moved";
            case 0x9E: return "Shared Subscriptions not supported";
            case 0x9F: return "Connection rate exceeded";
            case 0xA0: return "Maximum connect time";
            case 0xA1: return "Subscription Identifiers not supported";
            case 0xA2: return "Wildcard Subscriptions not supported";
            // Integer.toHexString adds no padding and uses lowercase: 0xAB gives "reason code
            // 0xab" and 0x5 gives "reason code 0x5".
            default: return "reason code 0x" + Integer.toHexString(code);
        }
    }
}
