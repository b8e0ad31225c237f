/*
 * Declares four inject overloads, one per component type: a model, a card view, an adapter and a
 * delegate; the argument's static type picks the overload.
 */
package com.zalvara.android.ui.matches.more.info

import com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel
import com.zalvara.android.ui.matches.more.MoreMatchesAdapter
import com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate
import com.zalvara.android.ui.profile.card.MiniProfileCardView

interface MoreMatchesActionListener {

    fun inject(model: MultiMoreMatchesModel)

    fun inject(view: MiniProfileCardView)
    fun inject(adapter: MoreMatchesAdapter)
    fun inject(delegate: MoreMatchesDelegate)
}
