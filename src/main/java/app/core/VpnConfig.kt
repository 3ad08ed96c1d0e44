/*
 * Bundles many unrelated jobs into one Runnable: kind chooses the job and target is cast to the
 * type that job needs. Jobs include applying queued keyboard commands, diffing node text under
 * owner.semanticsOwner against a stored map, opening an MQTT socket with optional VPN protection
 * and TLS, showing the soft keyboard, sending lifecycle pause and stop, building an emoji metadata
 * repo from fetched fonts, refreshing a quick settings tile and tracing measure and layout. The
 * mapping from kind to job is fixed at construction.
 */
package app.core

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import broker.Scheme
import mqtt.TcpMqttSocket as MqttSocketConnector
import r0.K0_2
import r0.L0_2
import ru.zenleren.android.app.MainActivity
import ru.zenleren.android.ui.qs.VertexQuickSettingsTile
import ru.zenleren.android.vpn.VertexVpnService
import vpnsupport.BlockingServiceTask
import vpnsupport.VpnServiceHolder

/**
 * A target of the wrong type for kind throws ClassCastException only when run() executes, not at
 * construction.
 */
class VpnConfig(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Kinds 0 to 12 have branches; any other value reaches else and casts target to r0.E_2.
        when (kind) {
            0 -> DeferredRunner.runDeferred(target as DeferredRunner)
            1 -> {
                val io = target as F0.F_2
                // A null restart or show means no command touched that decision.
                var restart: Boolean? = null
                io.n = null
                val pm = io.m
                val count = pm.c
                var show: Boolean? = null
                // The guard is needed because the do-while body would otherwise read commands[0]
                // of an empty list.
                if (count > 0) {
                    val commands = pm.a
                    var index = 0
                    do {
                        val command = commands[index] as F0.E_2
                        // Later commands win: ordinal 0 then a non-ShowKeyboard 2 or 3 ends with
                        // restart true and show false; once restart is false, ordinals 2 and 3 are
                        // ignored.
                        when (command.ordinal) {
                            0 -> {
                                restart = true
                                show = restart
                            }
                            1 -> {
                                restart = false
                                show = restart
                            }
                            2, 3 -> if (restart != false) {
                                show = command == F0.E_2.ShowKeyboard
                            }
                        }
                    } while (++index < count)
                }
                pm.g()
                val controller = io.b
                // A true restart calls restartInput before r() or h(), a false one calls it after;
                // otherwise both restart blocks match.
                if (restart == true) {
                    val imm = (controller.b as Lazy<*>).value as InputMethodManager
                    imm.restartInput(controller.c as View)
                }
                // With show still null, neither r() nor h() is called.
                if (show != null) {
                    if (show) {
                        ((controller.d as C2.e_2).b as C2.e_2).r()
                    } else {
                        ((controller.d as C2.e_2).b as C2.e_2).h()
                    }
                }
                if (restart == false) {
                    val imm = (controller.b as Lazy<*>).value as InputMethodManager
                    imm.restartInput(controller.c as View)
                }
            }
            2 -> {
                val delegate = target as U.d_2
                // If delegate.g() is false nothing happens; otherwise node texts are diffed
                // against p, then p is rebuilt and q replaced.
                if (delegate.g()) {
                    val owner = delegate.a
                    owner.r(true)
                    delegate.k(owner.semanticsOwner.a(), delegate.q)
                    delegate.i(owner.semanticsOwner.a(), delegate.q)
                    val current = delegate.d()
                    val currentKeys = current.b
                    val currentMetadata = current.a
                    // Each metadata Long holds eight one-byte slot markers; fewer than two Longs
                    // make lastGroup negative and skip the scan.
                    val lastGroup = currentMetadata.size - 2
                    val previous = delegate.p
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            // groups without an occupied slot are skipped
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // This is 8 before lastGroup and 7 at it: group 3 with lastGroup 3
                                // gives 0.inv() = -1, ushr 31 = 1, so 8 - 1 = 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte under 128 marks an occupied slot whose key sits
                                    // at group * 8 + slot.
                                    if ((slots and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + slot]
                                        // With no previous entry, old is null and the node's text
                                        // is sent unconditionally.
                                        val old = previous.e(id) as K0_2?
                                        val node = (current.e(id) as L0_2?)?.a
                                            ?: j3.d_2.w("no value for specified key")
                                        val config = node.d
                                        val nodeId = node.g
                                        val values = config.a
                                        if (old == null) {
                                            for (entry in config) {
                                                val key = entry.key
                                                val textKey = x0.o_2.u
                                                if (key == textKey) {
                                                    // A missing or empty list gives a null z0.f_2, whose
                                                    // toString sends the string "null" to delegate.j.
                                                    val list = values[textKey] as List<*>?
                                                    delegate.j(
                                                        nodeId,
                                                        (if (list != null) list.firstOrNull() as z0.f_2? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val key = entry.key as x0.r_2
                                                val textKey = x0.o_2.u
                                                if (key == textKey) {
                                                    val oldList = old.a.a[textKey] as List<*>?
                                                    val oldText = if (oldList != null) oldList.firstOrNull() as z0.f_2? else null
                                                    val newList = values[textKey] as List<*>?
                                                    val newText = if (newList != null) newList.firstOrNull() as z0.f_2? else null
                                                    // This is an equals comparison: two null texts send
                                                    // nothing, while removed text is sent as "null".
                                                    if (oldText != newText) {
                                                        delegate.j(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk; if that group was skipped by the test, the check below
                                // ends it instead.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // Called only after the diff has read every old entry and before previous.h
                    // refills it from the next map.
                    previous.a()
                    val next = delegate.d()
                    val nextKeys = next.b
                    val nextValues = next.c
                    val nextMetadata = next.a
                    val nextLastGroup = nextMetadata.size - 2
                    if (nextLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = nextMetadata[group]
                            // groups without an occupied slot are skipped
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - nextLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = nextKeys[index]
                                        val node = nextValues[index] as L0_2
                                        // These entries are what the next run's diff reads as old.
                                        previous.h(id, K0_2(node.a, delegate.d()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == nextLastGroup) break
                            group++
                        }
                    }
                    // q and r change only after both passes finish without throwing.
                    delegate.q = K0_2(owner.semanticsOwner.a(), delegate.d())
                    delegate.r = false
                }
            }
            3 -> {
                val info = target as MqttSocketConnector
                val sock = Socket()
                try {
                    val ref = info.protector
                    // A false result from VpnService.protect is only logged; the connection still
                    // proceeds.
                    if (ref != null && !(ref.a as VpnServiceHolder).service.protect(sock)) {
                        val log = logging.LogRegistry.FOREST
                        log.tag("app-mqtt-sock")
                        log.warn("VpnService.protect() returned false for ${info.endpoint.host}")
                    }
                    sock.tcpNoDelay = true
                    sock.connect(InetSocketAddress(info.endpoint.host, info.endpoint.port), info.connectTimeout)
                    val out = when (info.endpoint.scheme) {
                        Scheme.MQTTS, Scheme.WSS -> {
                            // For MQTTS and WSS, TLS is layered on the already connected socket;
                            // the true argument makes closing it also close sock.
                            val tls = info.sslSocketFactory.createSocket(
                                sock, info.endpoint.host, info.endpoint.port, true
                            ) as SSLSocket
                            tls.enableSessionCreation = true
                            // Handshaking here sends TLS failures to the catch before socket is
                            // stored.
                            tls.startHandshake()
                            tls
                        }
                        else -> sock
                    }
                    // An exception from listener.m() or onConnected also lands in the catch, which
                    // closes sock after socket was already stored.
                    info.socket = out
                    info.listener?.m()
                    info.onConnected(out)
                } catch (t: Throwable) {
                    val log = logging.LogRegistry.FOREST
                    log.tag("app-mqtt-sock")
                    log.warn(t, "connect failed for ${info.endpoint.host}:${info.endpoint.port}")
                    try {
                        sock.close()
                    } catch (closeError: Throwable) {
                    }
                    // Failure is reported only while info.closed is false; close errors above are
                    // ignored, so this original error is what gets reported.
                    if (!info.closed) info.listener?.l(t, MqttSocketConnector.failureReason(t))
                }
            }
            4 -> {
                val v = target as View
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, 0)
            }
            5 -> {
                val registry = target as androidx.lifecycle.A
                val event = registry.f
                // c is set just above, so registry.b = 0 with registry.a = 0 sends ON_PAUSE then
                // ON_STOP in one run, while b = 1, a = 0 with c still false sends nothing.
                if (registry.b == 0) {
                    registry.c = true
                    event.d(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (registry.a == 0 && registry.c) {
                    event.d(androidx.lifecycle.n_2.ON_STOP)
                    registry.d = true
                }
            }
            6 -> {
                val binder = target as b.j_2
                // Runs at most once: b is cleared after run() returns, but stays set if it throws.
                binder.b?.let {
                    it.run()
                    binder.b = null
                }
            }
            7 -> {
                val activity = target as MainActivity
                // Only these two exact messages are swallowed; the same exception types with any
                // other message are rethrown.
                try {
                    b.o_2.h(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") throw e
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") throw e
                }
            }
            8 -> {
                b.p_2.c(target as b.p_2)
            }
            9 -> {
                (target as VertexQuickSettingsTile).refreshTile()
            }
            10 -> {
                val resolver = target as i1.s_2
                synchronized(resolver.d) {
                    // run() returns early when h is null under the lock.
                    if (resolver.h == null) return
                }
                try {
                    val query = resolver.c()
                    if (query.e == 2) {
                        synchronized(resolver.d) {}
                    }
                    if (query.e != 0) {
                        // A nonzero status, like a null typeface or buffer below, is thrown and
                        // then reported through h.t.
                        throw RuntimeException("fetchFonts result is not OK. (${query.e})")
                    }
                    val repoBuilt = try {
                        // Both trace sections end in finally blocks, even when building throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = T0.e_2.a.z(resolver.a, arrayOf(query))
                        val buf = K1.B.O(resolver.a, query.a)
                        if (buf == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            W0.b_2(typeface, i1.u_2.o(buf))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // h is re-read under the lock; if it is null by now, the built repo is not
                    // delivered.
                    synchronized(resolver.d) {
                        resolver.h?.u(repoBuilt)
                    }
                    // resolver.b() runs once on each path; an exception from h.u reaches the
                    // catch, so h.t is then called after it.
                    resolver.b()
                } catch (t: Throwable) {
                    synchronized(resolver.d) {
                        resolver.h?.t(t)
                    }
                    resolver.b()
                }
            }
            11 -> {
                val svc = target as VertexVpnService
                val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                try {
                    // Any Throwable from i2.C_2.x is swallowed, so this kind never fails run().
                    i2.C_2.x(N1.j_2.a, BlockingServiceTask(ref, svc, null))
                } catch (e: Throwable) {
                }
            }
            12 -> {
                val v = target as r0.t_2
                // v0 is cleared before the check, so it stays false even if the check throws; a
                // null p0 throws at the !!.
                v.v0 = false
                val ev = v.p0!!
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT; only that event reaches v.D.
                if (ev.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                v.D(ev)
            }
            else -> {
                val ca = target as r0.E_2
                // ca.J is reset only when both ca.d.r(true) and ca.f() return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    ca.d.r(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    ca.f()
                } finally {
                    Trace.endSection()
                }
                ca.J = false
            }
        }
    }
}
