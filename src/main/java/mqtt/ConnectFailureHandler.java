/*
 * Failure callback that transportReconnect registers on its waiter. When invoked, it posts a kind
 * 0 DeferredTask to the client's executor, which clears pendingConnect if the field still holds
 * this waiter. A rejected post is swallowed, and the method always returns Unit.
 */
package mqtt;

import kotlin.Unit;

public final class ConnectFailureHandler implements W1.c_2 {
    public final MqttClient mqttClient;
    public final i2.l_2 continuation;

    public ConnectFailureHandler(MqttClient mqttClient, i2.l_2 cancellableContinuation) {
        this.mqttClient = mqttClient;
        this.continuation = cancellableContinuation;
    }

    @Override // W1.c_2
    public final Object j(Object obj) {
        Throwable e = (Throwable) obj;
        MqttClient mqttClient = this.mqttClient;
        i2.l_2 cancellableContinuation = this.continuation;
        try {
            mqttClient.executor.execute(new DeferredTask(mqttClient, cancellableContinuation));
        } catch (Throwable m) {
            kotlin.ResultKt.createFailure(m);
        }
        return Unit.INSTANCE;
    }
}
