/*
 * Export outcome carrying a message, one of the ItemModel values that DiagnosticsViewModel's
 * export signal can hold besides ReadyState. Two instances are equal exactly when
 * Intrinsics.areEqual finds their messages equal.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements ItemModel {
	public final String message;
	public FailedState(String message) {
		this.message = message;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FailedState)) return false;
		FailedState that = (FailedState) other;
		if (!Intrinsics.areEqual(message, that.message)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		return message.hashCode();
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Failed");
		sb.append("(");
		sb.append("message=").append(message);
		sb.append(")");
		return sb.toString();
	}
}
