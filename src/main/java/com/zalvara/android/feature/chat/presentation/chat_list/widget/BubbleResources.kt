/*
 * Maps a gender and a primary flag to one of six bubble drawable resources, with a separate
 * gender-independent pair.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.widget

import androidx.annotation.DrawableRes
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.sikhshaadi.android.R

object BubbleResources {

@DrawableRes
fun getBubbleResByGender(genderEnum: GenderEnum, isPrimary: Boolean): Int {
    // Any gender other than MALE falls through to the bubble2 pair.
    return if (genderEnum == GenderEnum.MALE) {
        if (isPrimary) R.drawable.bubble3 else R.drawable.bubble3_3
    } else {
        if (isPrimary) R.drawable.bubble2 else R.drawable.bubble2_2
    }
}

@DrawableRes
fun getBubbleRes(isPrimary: Boolean): Int {
    return if (isPrimary) R.drawable.bubble1 else R.drawable.bubble1_1
}
}
