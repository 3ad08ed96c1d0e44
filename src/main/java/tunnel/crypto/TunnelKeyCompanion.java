package tunnel.crypto;

/**
 * Companion of {@link TunnelKey}; it has no members of its own.
 */
public final class TunnelKeyCompanion {
}
