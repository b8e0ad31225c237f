/*
 * Replaces the fragment in a given container of a parent's child fragment manager with a new one,
 * fading between them. replaceFragment is the public entry point, and commitReplace builds and
 * commits the transaction.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.sikhshaadi.android.R

object FragmentTransactions {


    fun replaceFragment(parentFragment: Fragment, fragment: Fragment, @IdRes id: Int) {
        commitReplace(parentFragment, fragment, id)
    }


    private fun commitReplace(parentFragment: Fragment, fragment: Fragment, id: Int) {
        parentFragment.childFragmentManager.run {
            beginTransaction().run {
                setCustomAnimations(R.anim.fadein, R.anim.fade_out)
                replace(id, fragment)
                // commit schedules the transaction to run later on the main thread rather than at
                // once.
                commit()
            }
        }
    }
}
