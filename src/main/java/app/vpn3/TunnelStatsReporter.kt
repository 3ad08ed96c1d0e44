/*
 * Each second copies the pipe's counters into VpnStatusHolder.statsFlow; every thirtieth sample
 * also logs them with DNS interceptor counters and the transport's connection flag, until the
 * scope is cancelled.
 */
package app.vpn3

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import net.zalrorix.intercept.DnsInterceptorStats

import logging.LogRegistry

import ru.zenleren.android.core.ipc.TunnelStats

/** Per-second UI stats + pipe status every 30s with optional DNS interceptor block. */
class TunnelStatsReporter(
    private val tunnel: VpnConfig,
) {
    suspend fun run() = coroutineScope {
        var statsTicks = 0
        while (isActive) {
            delay(1_000L)
            // Ticks with no pipe end here, before statsTicks advances, so they don't count toward
            // the thirty.
            val pipe = tunnel.pipe ?: continue
            VpnStatusHolder.statsFlow.value = TunnelStats(
                pipe.sentBytes.get(),
                pipe.receivedBytes.get(),
                pipe.sentCount.get(),
                pipe.decryptedCount.get(),
            )
            // Pre-increment makes the first log land on sample 30: 29 becomes 30, and 30 % 30 is
            // 0.
            if (++statsTicks % 30 == 0) {
                val s = tunnel.dns?.run {
                    // Counters are read while holding the interceptor's lock; the last value adds
                    // ddrCache and natTable sizes.
                    synchronized(lock) {
                        DnsInterceptorStats(interceptedCount, ddrCount, natCount, natRuCount, natReplyCount, ddrCache.size + natTable.size)
                    }
                } ?: DnsInterceptorStats.EMPTY
                LogRegistry.FOREST.tag("vtx-eng")
                LogRegistry.FOREST.info(
                    "stats: up=${pipe.sentBytes.get()} down=${pipe.receivedBytes.get()} " +
                    "pkt up=${pipe.sentCount.get()} down=${pipe.decryptedCount.get()} " +
                    "decErr=${pipe.decryptFailures.get()} mqttReady=${tunnel.transport.isConnected} " +
                    "dns int=${s.intercepted} ddr=${s.ddr} nat=${s.nat} natru=${s.natRu} natr=${s.natReplies} natn=${s.natEntries}"
                )
            }
        }
    }
}
