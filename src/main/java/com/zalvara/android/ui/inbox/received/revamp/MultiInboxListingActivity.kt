package com.zalvara.android.ui.inbox.received.revamp

import android.os.Bundle
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.sikhshaadi.android.R

/**
 * Activity hosting the inbox listing fragment.
 */
class MultiInboxListingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_inbox_listing)
        // Forward arguments from incoming intent to the hosted fragment
        val f = MultiInboxListingFragment()
        // The fragment gets the same extras Bundle as the activity, which may be null.
        f.arguments = this.intent.extras
        // Toolbar title taken from extras
        val title = this.intent?.extras?.getString("toolbar_title")
        this.title = title
        // The fragment is added on first creation only; with saved state the system restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, f)
                commit()
            }
        }
    }
}
