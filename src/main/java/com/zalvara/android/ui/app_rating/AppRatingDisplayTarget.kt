/*
 * Declares an inject overload for each of four UI types: the v2 and v1 rating bottom sheets, the
 * inbox fragment and the private chat activity.
 */
package com.zalvara.android.ui.app_rating

import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.inbox.base.InboxFragment

interface AppRatingDisplayTarget {
    fun inject(sheet: AppRatingBottomSheetDialog)

    fun inject(sheet: com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog)

    fun inject(frg: InboxFragment)

    fun inject(frg: PrivateChatActivity)
}
