package mqtt;

/** A value of MqttClient's connection state flow. */
public interface ConnectionState {}
