package com.zalvara.android.ui.profile.detail

/**
 * The profile asks for both a photo and a verified phone: the member picks which to add.
 */
object PhoneAndPhotoRequestAction : ProfileDetailState()
