/*
 * Runs one XMPP session over TCP through Smack and reports its progress in a state flow.
 * login(setting) stores the setting and queues a sync task. That task drops the old connection if
 * the setting changed, builds a new connection if needed, and then connects or logs in, depending
 * on the current state. Smack's listener callbacks move the state from CONNECTING to CONNECTED to
 * AUTHENTICATED and queue the next step: login, then online presence. Failures and closes queue a
 * disconnect and, while connectRequested is true, a ChatReconnectionWork job. The connection field
 * is set and cleared only inside tasks on the single-thread executor.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.data.chat_message.repository.work.ChatReconnectionWork
import com.zalvara.android.ui.chat.chat.xmpp.iq.ClockSyncIQ
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import java.net.InetAddress
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

class SmackConnection : ConnectionService, ConnectionListener {

    /**
     * Null before the first sync and after each disconnect; every use goes through ?., so calls
     * made while it is null are skipped.
     */
    private var connection: AbstractXMPPConnection? = null
    /**
     * Checked when a queued scheduleReconnect runs, so clearing it in logout stops further
     * reconnection work from being enqueued.
     */
    private var connectRequested = false
    /**
     * Written only by login(setting); syncConnection and the presence builders read it, so using
     * them before the first login(setting) throws.
     */
    private lateinit var currentConnectionSetting: ConnectionSetting
    /**
     * The setting the live connection was built from; a setting that is not equal to it forces a
     * disconnect before a new connection is built.
     */
    private var lastConnectionSetting: ConnectionSetting? = null

    /**
     * One thread runs connect, login, send and disconnect in the order they are queued, so these
     * tasks never overlap on the connection field.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(
        ExceptionHandlingThreadFactory(
            DefaultThreadFactory("SmackConnection")
        )
    )

    private val stanzaFilter: StanzaFilter = AcceptAllStanzaFilter

    override val state: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.DISCONNECTED)

    private fun updateState(state: ConnectionState) {

        // MutableStateFlow already ignores equal values, so collectors see only distinct states,
        // and rapid changes can be conflated.
        if (state != this.state.value) {
            this.state.value = state
        }

    }

    init {

        // Launched in GlobalScope, so this collection is never cancelled by this class.
        GlobalScope.launch {
            state.collect(StateChangeCollector())
        }

    }

    private fun buildConnectionConfiguration(setting: ConnectionSetting): XMPPTCPConnectionConfiguration.Builder {

        // Blocking DNS lookup; this runs on the executor thread because createConnection is only
        // called from there.
        val inetAddress = InetAddress.getByName(setting.serverName)
        val verifier = PlatformHostnameVerifier

        val configuration = XMPPTCPConnectionConfiguration.builder().apply {
            setUsernameAndPassword(setting.userName, setting.password)
            setPort(setting.port)
            setXmppDomain(setting.serverName)
            setHostAddress(inetAddress)
            // If TLS cannot be negotiated, connect fails instead of continuing in plaintext.
            setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            setResource(setting.resource)
            setHostnameVerifier(verifier)
            setCompressionEnabled(false)
        }

        // Default trust managers are used when none are given
        val context = SSLContext.getInstance("TLS").apply {
            // Null key managers mean the client offers no certificate of its own.
            init(null, null, SecureRandom())
        }

        configuration.setSslContextFactory(FixedSslContextFactory(context))

        return configuration

    }

    private fun syncConnection() {
        executor.execute {
            // On the first call lastConnectionSetting is null, so disconnect runs; with no
            // connection it only sets DISCONNECTED.
            if (currentConnectionSetting != lastConnectionSetting) disconnect()
            lastConnectionSetting = currentConnectionSetting
            if (connection == null) createConnection()

            // CONNECTING and AUTHENTICATED do nothing, so a repeated login with the same setting
            // while authenticated has no effect.
            when (state.value) {
                ConnectionState.DISCONNECTED -> openConnection()
                ConnectionState.CONNECTED -> login()
                else -> {
                }
            }

        }
    }


    private fun openConnection() {
        try {
            // On success no login happens here; the connected callback queues it.
            connection?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
            scheduleReconnect()
        }
    }

    private fun createConnection() {
        connection = XMPPTCPConnection(buildConnectionConfiguration(currentConnectionSetting).build())
        // Both listeners are registered before connect, so callbacks from the first connect reach
        // this instance.
        connection?.addAsyncStanzaListener(StanzaForwarder, stanzaFilter)
        connection?.addConnectionListener(this)
    }

    private fun disconnect() {

        // The listener is detached from the dropped connection, so its later close callbacks do
        // not reach this instance.
        connection?.removeConnectionListener(this)
        // Must run before the field is cleared, because it sends through and disconnects the
        // connection held in that field.
        sendDisconnectPresence()
        connection = null

        updateState(ConnectionState.DISCONNECTED)

    }

    private fun login() {
        try {

            connection?.login()
            // Set after login, so stanzas sent later use the full user address as their sender.
            connection?.fromMode = XMPPConnection.FromMode.USER

        } catch (e: Exception) {
            e.printStackTrace()
            // A second login queued behind one that succeeded fails too; that session is kept.
            if (connection?.isAuthenticated != true) scheduleReconnect()
        }

    }

    override fun logout() {
        // Cleared on the caller thread before the disconnect is queued, so a reconnect task
        // already waiting sees false when it runs.
        connectRequested = false
        executor.execute {
            disconnect()
        }
    }

    override fun sendMessage(to: String, message: Message) {
        executor.execute {
            try {

                // With no connection the message is dropped, not retried; a reconnect is queued
                // instead.
                connection?.let {

                    val chatManager = ChatManager.getInstanceFor(it)
                    // `to` must parse as a bare entity address; a parse failure is printed and the
                    // message is lost.
                    val chat = chatManager.chatWith(org.jxmpp.jid.impl.JidCreate.entityBareFrom(to))

                    chat.send(message)

                } ?: kotlin.run {
                    scheduleReconnect()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun login(connectionSetting: ConnectionSetting) {
        connectRequested = true
        // Written on the caller thread and read by the queued task.
        currentConnectionSetting = connectionSetting
        syncConnection()
        // The queued sync task compares against lastConnectionSetting and records the new value.
    }

    // Connection Listeners Start.

    private fun onAuthenticated() {
        updateState(ConnectionState.AUTHENTICATED)
        // Queued, so it runs after any task already waiting on the executor.
        executor.execute {
            sendOnlinePresence()
        }
    }

    private fun scheduleReconnect() {
        executor.execute {
            // Always clears the connection first, so the next sync builds a fresh one from
            // currentConnectionSetting.
            disconnect()

            if (connectRequested) ChatReconnectionWork.enqueueReconnection()

        }
    }

    private fun onConnectionError(e: Exception?) {
        // The exception is not inspected; an error close is handled the same way as a normal
        // close.
        scheduleReconnect()
    }

    private fun onConnected() {
        updateState(ConnectionState.CONNECTED)
        // Runs on the callback's thread, before login is queued.
        MyApplication.getInstance().loadSmackProviders()
        executor.execute {
            login()
        }
    }

    private fun onConnecting() {
        updateState(ConnectionState.CONNECTING)
    }

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        super.authenticated(connection, resumed)
        // The resumed flag is ignored; a resumed session is treated as a fresh login.
        onAuthenticated()
    }


    override fun connected(connection: XMPPConnection?) {
        super.connected(connection)
        onConnected()
    }

    override fun connecting(connection: XMPPConnection?) {
        super.connecting(connection)
        onConnecting()
    }


    override fun connectionClosed() {
        super.connectionClosed()
        // A close of the current connection queues a disconnect and, if connectRequested, a
        // reconnect.
        scheduleReconnect()
    }

    override fun connectionClosedOnError(e: Exception?) {
        super.connectionClosedOnError(e)
        e?.printStackTrace()
        onConnectionError(e)
    }

    // Connection Listeners End.

    // Presence Start.

    private fun sendDisconnectPresence() {
        // Without a connection there is nothing to announce or close.
        connection ?: return
        try {
            // Sent as an available presence with status "Away" and a clientData extension that
            // carries the session token and a fixed deviceId.
            val presence = Presence(Presence.Type.available).apply {

                // Standard Extension
                val context = StandardExtensionElement.builder("clientData", "jabber:clientevent")
                    .apply {
                        addElement("token", currentConnectionSetting.token)
                        addElement("deviceId", "mobile_native-android")
                    }.build()
                addExtension(context)
                status = "Away"
            }

            connection?.sendStanza(presence)

            // A failed presence send still disconnects in the catch below; the reference is
            // cleared by the caller.
            connection?.disconnect()


        } catch (e: Exception) {
            e.printStackTrace()
            // Runs if building or sending the presence throws, so the connection is still closed.
            connection?.disconnect()
        }
    }

    private fun sendOnlinePresence() {
        // Same clientData extension as the disconnect presence, but with status "Online".
        val presence = Presence(Presence.Type.available).apply {

            // Standard Extension
            val context = StandardExtensionElement.builder("clientData", "jabber:clientevent")
                .apply {
                    addElement("token", currentConnectionSetting.token)
                    addElement("deviceId", "mobile_native-android")
                }.build()
            addExtension(context)
            status = "Online"
        }

        try {
            // A get request to a fixed domain with the fixed stanza id "synchronize".
            val clockSyncIQ = ClockSyncIQ().apply {
                to = org.jxmpp.jid.impl.JidCreate.domainBareFrom("xmpp.messaging.example")
                type = IQ.Type.get
                stanzaId = "synchronize"
            }

            // Presence goes first; if that send throws, the clock-sync IQ is not sent.
            connection?.sendStanza(presence)
            connection?.sendStanza(clockSyncIQ)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

// Presence End.

}
