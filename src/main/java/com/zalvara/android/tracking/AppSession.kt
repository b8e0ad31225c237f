package com.zalvara.android.tracking

import com.evvitix.helpers.session.Session
import java.util.UUID

/**
 * Process-wide session; a uuid is made at first use and made again on logout.
 */
object AppSession : Session {
    private val tag: String = "AppSession"
    init {

        generateUuid()

    }
    /**
     * Replaces uuid with a new random value; startTime and sessionId are left as they are.
     */
    fun generateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    lateinit var uuid: String
    var startTime: Long = 0L
    var sessionId:String? = null

    /** The session itself, for callers that reach it as AppSession.instance. */
    val instance: AppSession
        get() = this

    /** The app instance id sent with registration: the current sessionId. */
    @JvmStatic
    fun getInstanceId(): String? = sessionId

    override fun logout() {
        generateUuid()
    }
}
