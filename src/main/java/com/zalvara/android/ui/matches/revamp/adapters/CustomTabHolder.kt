package com.zalvara.android.ui.matches.revamp.adapters

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * A matches tab drawn by its own view; the tab layout writes the tab's title into the view's
 * android.R.id.text1.
 */
class CustomTabHolder(itemView: View) : TabLayout.Tab() {
    init {
        setCustomView(itemView)
    }
}
