package com.zalvara.android.ui.bulk_interest

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.BulkInterestActivityBinding
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestFragment
import com.zalvara.android.ui.matches.revamp.BaseActivity

/**
 * The bulk interest screen that replaces onboarding after login: it holds the listing of profiles
 * the member can connect with at once.
 */
class BulkInterestActivity : BaseActivity() {

    private lateinit var binding: BulkInterestActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bulk_interest_activity)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, BulkInterestFragment.newInstance())
                .commit()
        }
    }
}
