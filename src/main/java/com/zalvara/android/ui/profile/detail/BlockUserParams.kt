package com.zalvara.android.ui.profile.detail

/**
 * Who is being blocked or reported: the profile's display name, for the dialogs' texts.
 */
data class BlockUserParams(val nickName: String)
