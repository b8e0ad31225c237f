package com.zalvara.android.feature.chat.data.chat_message.repository.service

import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to state flow values; only AUTHENTICATED triggers an action.
 */
internal class StateChangeCollector : FlowCollector<ConnectionState> {

    /**
     * Collects changes on the connection state flow and performs
     * action accordingly. The only change handled is the
     * authenticated state, which notifies the ConnectionManager.
     *
     * */
    override suspend fun emit(value: ConnectionState) {
        when (value) {

            // Since equal states are filtered out, this fires once per switch into AUTHENTICATED.
            ConnectionState.AUTHENTICATED -> ConnectionManager.getInstance().onAuthorized()

            else -> {
            }

        }
    }
}
