package com.zalvara.android.ui.matches.more.info

import com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel
import com.zalvara.android.ui.matches.more.MoreMatchesAdapter
import com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate
import com.zalvara.android.ui.profile.card.MiniProfileCardView

/**
 * Callbacks the more-matches screen raises as rows bind and as banners or delegates are tapped.
 */
interface MoreMatchesActionListener {

    fun onMultiMatchesBound(model: MultiMoreMatchesModel)

    fun onMiniCardBound(view: MiniProfileCardView)
    fun onBannerAction(adapter: MoreMatchesAdapter)
    fun onDelegateClick(delegate: MoreMatchesDelegate)
}
