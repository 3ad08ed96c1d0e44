package mqtt;

/** MqttClient's companion object (no members). */
public final class MqttClientCompanion {}
