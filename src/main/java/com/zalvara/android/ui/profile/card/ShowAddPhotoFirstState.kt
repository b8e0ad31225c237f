/*
 * Card state asking for a photo to be added first; title may be null.
 */
package com.zalvara.android.ui.profile.card

data class ShowAddPhotoFirstState
constructor(
        val title: String?,
        val msg: String,
        val data: Map<String, Any>
) : ProfileCardState()
