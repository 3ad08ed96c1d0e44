/*
 * Holds an incoming message's topic and payload with value semantics. equals and hashCode compare
 * the payload's bytes through Arrays, not by array identity, so two messages with the same topic
 * and content are equal. toString prints the bytes as a list of numbers.
 */
package mqtt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class PublishReceived {
    public final byte[] payload;
    public final String topic;

    public PublishReceived(String str, byte[] bArr) {
        this.topic = str;
        this.payload = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishReceived)) {
            return false;
        }
        PublishReceived publishReceived = (PublishReceived) obj;
        return Intrinsics.areEqual(this.topic, publishReceived.topic) && Arrays.equals(this.payload, publishReceived.payload);
    }

    @Override
    public final int hashCode() {
        // 31 times the topic hash, plus the content hash of the payload, covering the same fields
        // that equals compares.
        return Arrays.hashCode(this.payload) + (this.topic.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.payload);
        return "PublishReceived(topic=" + this.topic + ", payload=" + arrays + ")";
    }
}
