/*
 * Export outcome carrying a Uri, the ItemModel value that DiagnosticsViewModel's signal holds once
 * the zip is built. Equality and hashing depend on the Uri alone.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ReadyState implements ItemModel {
	public final Uri uri;
	public ReadyState(Uri uri) {
		this.uri = uri;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ReadyState)) return false;
		ReadyState that = (ReadyState) other;
		if (!Intrinsics.areEqual(uri, that.uri)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		return uri.hashCode();
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Ready");
		sb.append("(");
		sb.append("uri=").append(uri);
		sb.append(")");
		return sb.toString();
	}
}
