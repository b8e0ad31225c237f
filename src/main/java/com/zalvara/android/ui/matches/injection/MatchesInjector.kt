/*
 * Declares one inject overload for each of four matches classes: two activities, an adapter and a
 * card view.
 */
package com.zalvara.android.ui.matches.injection

import com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity

interface MatchesInjector {

    fun inject(moreMatchesToggleActivity: MoreMatchesToggleActivity)
    fun inject(matchesActivity: MatchesActivity2)
    fun inject(premiumCarouselCardView: PremiumCarouselCardView)
    /**
     * Adding an overload here forces every implementer of this interface to add the matching
     * override.
     */
    fun inject(matchesAdapter: MatchesAdapter)
}
