/*
 * Two flags for the left and right navigation icons, both false by default.
 */
package com.zalvara.android.ui.profile.pager

data class NavigationIconState( val left: Boolean = false,
     val right: Boolean = false
)
