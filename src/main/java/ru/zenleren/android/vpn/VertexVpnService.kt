package ru.zenleren.android.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Icon
import android.os.Handler
import android.os.Looper
import app.discovery.TunnelRepository
import app.notification.NotificationAction
import app.notification.NotificationBuilderHelper
import app.storage.IdentityStore
import app.storage.PrefsStore
import app.vpn3.ErrorReportHandler
import app.vpn3.InjectableVpnService
import app.vpn3.TunnelStarter
import app.vpn3.VpnConfig
import app.vpn3.VpnServiceStarter
import app.vpn3.VpnStatusHolder
import broker.BrokerAddress
import broker.Scheme
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.LogRegistry
import ru.zenleren.android.core.ipc.ConnectionState
import ru.zenleren.android.core.ipc.ConnectionStatus
import ru.zenleren.android.core.ipc.TunnelErrorReport

/**
 * The VPN service: CONNECT (extras of VpnConnector) runs a tunnel engine in the foreground,
 * DISCONNECT (home's button, the notification's action) ends it. The notification follows the
 * status; an error ends the connection and home shows its reason.
 */
class VertexVpnService : InjectableVpnService() {
    /** The app's preferences (injected); the MQTT password is read from them. */
    lateinit var dependency: PrefsStore
    /** The app's identity store (injected); the engine's join carries its public key. */
    lateinit var identityStore: IdentityStore

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val main = Handler(Looper.getMainLooper())
    private var statusJob: Job? = null
    @Volatile private var engine: VpnConfig? = null
    private var engineJob: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (statusJob == null) {
            statusJob = scope.launch { VpnServiceStarter(Ref.ObjectRef(), this@VertexVpnService).run() }
        }
        when (intent?.action) {
            ACTION_CONNECT -> connect(intent)
            ACTION_DISCONNECT -> disconnect(null)
        }
        return START_NOT_STICKY
    }

    private fun connect(intent: Intent) {
        // A new connection replaces a running one.
        app.core.VpnConfig(this, 11).run()
        val brokers = intent.getStringExtra(EXTRA_BROKERS).orEmpty().split(',').mapNotNull(::parseBroker)
        val connecting = ConnectionStatus(ConnectionState.CONNECTING, null, brokers.firstOrNull()?.host, null, null, null)
        startForeground(NOTIFICATION_ID, notification(connecting))
        if (brokers.isEmpty()) {
            disconnect("No broker to connect to")
            return
        }
        val prefs = dependency.prefs.value as SharedPreferences
        val ruNetworks = object : W1.a_2 {
            override fun a(): Any = TunnelRepository.currentCidrs(this@VertexVpnService)
        }
        val next = VpnConfig(
            this, brokers,
            intent.getStringExtra(EXTRA_NAME) ?: "android",
            prefs.getString("mqtt_password", "").orEmpty().trim(),
            intent.getStringExtra(EXTRA_EXIT) ?: VpnConfig.AUTO,
            intent.getStringExtra(EXTRA_LAST_GOOD_EXIT),
            intent.getBooleanExtra(EXTRA_SPLIT_TUNNEL, false),
            identityStore, ruNetworks, ErrorReportHandler(this, 0), ErrorReportHandler(this, 1),
        )
        engine = next
        engineJob = scope.launch(Dispatchers.IO) { TunnelStarter(next).run() }
    }

    /** Ends the connection; reason (null when the user ended it) shows on home. */
    private fun disconnect(reason: String?) {
        app.core.VpnConfig(this, 11).run()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        VpnStatusHolder.publishStatus(ConnectionStatus(ConnectionState.DISCONNECTED, null, null, null, null, reason))
    }

    /** Stops the engine and waits for it (app.core.VpnConfig kind 11 runs this blocking); the engine stopped, if any. */
    suspend fun teardown(): VpnConfig? {
        val stopping = engine ?: return null
        engine = null
        stopping.stop()
        engineJob?.join()
        return stopping
    }

    /** Each status while connected goes to the foreground notification (VpnServiceStarter). */
    fun onStatusChanged(previous: Ref.ObjectRef<Any?>, status: ConnectionStatus) {
        if (engine != null && status != previous.element) {
            startForeground(NOTIFICATION_ID, notification(status))
        }
        previous.element = status
    }

    /** A tunnel error (ErrorReportHandler 0); its reason follows through [onReason]. */
    fun onErrorReport(report: TunnelErrorReport) {
        LogRegistry.FOREST.tag("vtx-svc").warn("tunnel error ${report.kind}: ${report.detail}")
    }

    /** Why the connection cannot go on (ErrorReportHandler 1): it ends, and home shows why. */
    fun onReason(reason: String) {
        main.post { if (engine != null) disconnect(reason) }
    }

    override fun onRevoke() {
        disconnect(null)
    }

    override fun onDestroy() {
        if (engine != null) {
            disconnect(null)
        }
        scope.cancel()
        super.onDestroy()
    }

    private fun notification(status: ConnectionStatus): Notification {
        notifications().createNotificationChannel(NotificationChannel(CHANNEL, "VPN connection", NotificationManager.IMPORTANCE_LOW))
        val stop = Intent(this, VertexVpnService::class.java).setAction(ACTION_DISCONNECT)
        val action = NotificationAction(PendingIntent.getService(this, 0, stop, PendingIntent.FLAG_IMMUTABLE))
        val button = NotificationBuilderHelper.withAllowGeneratedReplies(
            Notification.Action.Builder(null as Icon?, action.title, action.actionIntent), action.allowGeneratedReplies,
        ).addExtras(action.extras).build()
        val open = packageManager.getLaunchIntentForPackage(packageName)
            ?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(ru.zenleren.android.app.R.drawable.ic_launcher)
            .setContentTitle(decode.BaseDecoder.statusLabel(status.state))
            .setContentText(listOfNotNull(status.assignedIp, status.currentBroker, status.currentExit).joinToString(" · "))
            .setOngoing(true)
            .setContentIntent(open)
            .addAction(button)
            .build()
    }

    private fun notifications() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        const val ACTION_CONNECT = "ru.zenleren.android.vpn.action.CONNECT"
        const val ACTION_DISCONNECT = "ru.zenleren.android.vpn.action.DISCONNECT"
        const val EXTRA_BROKERS = "vtx.brokers.csv"
        const val EXTRA_NAME = "vtx.name"
        const val EXTRA_EXIT = "vtx.exit"
        const val EXTRA_SPLIT_TUNNEL = "vtx.splitTunnel"
        const val EXTRA_LAST_GOOD_EXIT = "vtx.lastGoodExit"
        private const val CHANNEL = "vtx-vpn"
        private const val NOTIFICATION_ID = 1

        /** A broker of the CSV: scheme://host:port, its host as the label. */
        private fun parseBroker(url: String): BrokerAddress? {
            val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return null
            val scheme = Scheme.values().firstOrNull { it.value == uri.scheme } ?: return null
            val host = uri.host ?: return null
            return if (uri.port > 0) BrokerAddress(host, uri.port, scheme, host) else null
        }
    }
}
