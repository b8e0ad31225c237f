/*
 * Identity, gender and premium flag of the member viewing the chat.
 */
package com.zalvara.android.chat.calllist

import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class MemberData(
    val id: String,
    val gender: GenderEnum,
    val premium: Boolean
)
