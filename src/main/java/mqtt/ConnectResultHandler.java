/*
 * Forwards a connection's result to the client's executor as a kind 0 ClientTask, so the state
 * change runs on the client's thread. If posting fails, the error is dropped.
 */
package mqtt;

public final class ConnectResultHandler {
    public final Object client;
    public final Object session;

    /**
     * The first argument is the MqttClient and is stored in session; the second is the
     * MqttConnection and is stored in client.
     */
    public ConnectResultHandler(Object obj, Object obj2) {
        this.session = obj;
        this.client = obj2;
    }

    public void dispatchResult(ConnectResult result) {
        MqttClient mqttClient = (MqttClient) this.session;
        MqttConnection mqttConnection = (MqttConnection) this.client;
        try {
            mqttClient.executor.execute(new ClientTask(mqttClient, mqttConnection, result, 0));
        } catch (Throwable m) {
            kotlin.ResultKt.createFailure(m);
        }
    }
}
