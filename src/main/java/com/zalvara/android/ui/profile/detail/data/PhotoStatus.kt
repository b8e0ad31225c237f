package com.zalvara.android.ui.profile.detail.data

/**
 * A profile's photo status as the server sends it in photo_details.status; the constant names are
 * the server's strings, so valueOf reads them directly.
 */
enum class PhotoStatus {
    show_photo,
    photo_request,
    photo_request_sent,
    when_i_contact,
    only_when_i_contact,
    password,
    coming_soon
}
