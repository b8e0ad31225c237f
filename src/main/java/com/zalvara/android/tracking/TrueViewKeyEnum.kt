package com.zalvara.android.tracking

enum class TrueViewKeyEnum{
    listing_album_view,
    profile_album_view,
    listing_you_her_view,
    profile_you_her_view,
    listing_write_message,
    profile_write_message,
}
