/*
 * ProfileInfo implementation for profile rows that adds preformatted presence, profession and
 * age-with-city strings, and keeps typing at the interface default of false.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * As a data class, equality covers every constructor field, so two states differing only in
 * presence text are unequal.
 */
data class ProfileInfoState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    override val showCallIcon: Boolean,
    override val iconType: CallType,
    override val chatStatus: ChatStatus,
    val presence: String,
    val profession: String,
    val ageAndCity: String
) : ProfileInfo
