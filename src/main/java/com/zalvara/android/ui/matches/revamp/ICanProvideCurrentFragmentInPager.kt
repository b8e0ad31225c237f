package com.zalvara.android.ui.matches.revamp

/**
 * A fragment that shows its pages in a pager and can tell which page is showing.
 */
interface ICanProvideCurrentFragmentInPager {
    fun getCurrentPosition(): Int
}
