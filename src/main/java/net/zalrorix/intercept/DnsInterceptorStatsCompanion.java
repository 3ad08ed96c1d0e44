package net.zalrorix.intercept;

/** Companion of {@link DnsInterceptorStats}; it has no members of its own. */
public final class DnsInterceptorStatsCompanion {
}
