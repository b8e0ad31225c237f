/*
 * Hosts a single ROGProfileScreeningFragment in R.id.container and forwards the isFromSelfie flag
 * from the launching intent, which is false when the extra is absent. The fragment is added with
 * slide animations on first creation only, and setUp does nothing.
 */
package com.zalvara.android.ui.rog

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment
import com.sikhshaadi.android.R

class ROGScreeningActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rogphoto_screening)
        
        val fragmentManager = supportFragmentManager
        val ROG_CURRENT_FRAGMENT_TAG = "current_fragment"
        val isFromSelfieVerification = intent.getBooleanExtra("isFromSelfie", false)

        // The flag is copied into a fresh Bundle so the fragment reads it from its own arguments,
        // which are kept when the fragment is recreated.
        val bundleFromActivity = Bundle()
        bundleFromActivity.putBoolean("isFromSelfie",isFromSelfieVerification)
        val newFragment: Fragment = ROGProfileScreeningFragment()
        newFragment.arguments = bundleFromActivity
        val transaction = fragmentManager.beginTransaction()
        // Only enter and exit animations are set, so popping this fragment off the back stack
        // plays no custom animation.
        transaction.setCustomAnimations(
            R.anim.slide_in_right_default,
            R.anim.slide_out_left_default
        )
        // Runs only on first creation; on recreation the fragment manager restores the
        // "current_fragment" fragment from the saved state.
        if (savedInstanceState == null) {
            transaction.add(R.id.container, newFragment, ROG_CURRENT_FRAGMENT_TAG)
            transaction.commit()
        }
    }

    override fun setUp() {

    }
}
