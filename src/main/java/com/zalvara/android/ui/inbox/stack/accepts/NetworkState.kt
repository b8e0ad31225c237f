/*
 * Describes a load as RUNNING, SUCCESS or FAILED with an optional message; error builds a FAILED
 * state whose message may be null.
 */
package com.zalvara.android.ui.inbox.stack.accepts

/**
 * This is a plain class, so == compares identity, and a check against LOADED matches only that
 * shared instance.
 */
class NetworkState(val status: Status, val msg: String? = null ) {
        enum class Status {
            RUNNING,
            SUCCESS,
            FAILED
        }

        companion object {
            val LOADED: NetworkState =
                    NetworkState(Status.SUCCESS, "Success")
            val LOADING: NetworkState =
                    NetworkState(Status.RUNNING, "Running")

            fun error(msg: String?) =
                    NetworkState(Status.FAILED, msg)
        }
    }
