/*
 * Declares one inject method that takes a HideDeleteProfileHomeFragment, for implementers to fill
 * in.
 */
package com.zalvara.android.hidedelete.callback

import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileHomeFragment

interface HideDeleteProfileListener {
	fun inject(homeFragment: HideDeleteProfileHomeFragment)
}
