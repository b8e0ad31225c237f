/*
 * Holds a channel's priority; reading it before it is set throws.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

class ChannelInfo {

    lateinit var priority: String
}
