package mqtt;

/** WssMqttSocket's companion object (no members). */
public final class WssMqttSocketCompanion {}
