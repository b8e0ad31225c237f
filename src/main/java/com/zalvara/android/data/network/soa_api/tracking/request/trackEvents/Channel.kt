/*
 * Maps channel keys to their `ChannelInfo` for a tracking request.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class Channel(
        var channelInfoList: Map<String, ChannelInfo>
)
