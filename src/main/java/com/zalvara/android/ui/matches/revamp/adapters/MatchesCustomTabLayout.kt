/*
 * TabLayout subclass whose new tabs are CustomTabHolder instances wrapping an inflated
 * custom_tab_home_2 view. The two-argument constructor passes zero as the default style attribute.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.sikhshaadi.android.R

class MatchesCustomTabLayout : TabLayout  {

	constructor(context: Context, attrs: AttributeSet?)                   : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

	override fun createTabFromPool(): TabLayout.Tab {
		// Inflated with a null parent, so the view is not attached to any parent here.
		return CustomTabHolder(inflate(context, R.layout.custom_tab_home_2, null))
	}



}
