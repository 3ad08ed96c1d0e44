package mqtt;

/** What an MqttConnection reports to its result handler: Connected.INSTANCE or Disconnected. */
public interface ConnectResult {}
