package app.discovery;

/** MqttPasswordStore's companion object; it holds nothing. */
public final class PasswordStoreCompanion {
}
