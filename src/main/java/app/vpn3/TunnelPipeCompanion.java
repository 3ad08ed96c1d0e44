package app.vpn3;

/** Companion of {@link TunnelPipe}; it has no members of its own. */
public final class TunnelPipeCompanion {
}
