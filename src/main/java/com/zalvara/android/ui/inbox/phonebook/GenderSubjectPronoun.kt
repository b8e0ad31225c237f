/*
 * Maps a gender string through GenderEnum.getEnum to the subject pronoun "he" or "she".
 */
package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.ui.profile.detail.data.GenderEnum

internal fun String.GenderSubjectPronoun(): String = when (GenderEnum.getEnum(this)) {
    GenderEnum.MALE -> "he"
    GenderEnum.FEMALE -> "she"
}
