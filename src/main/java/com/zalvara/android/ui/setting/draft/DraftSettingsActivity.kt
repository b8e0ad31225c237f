/*
 * Hosts the draft settings screen: it inflates its layout, makes the toolbar the action bar with
 * an up arrow, and puts DraftListFragment into fragment_container. DraftListFragment later swaps
 * in EditDraftFragment on the back stack, and it sets the title through setToolbarTitle.
 */
package com.zalvara.android.ui.setting.draft

import android.os.Bundle
import com.zalvara.android.databinding.DraftSettingsActivityBinding
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.sikhshaadi.android.R

class DraftSettingsActivity : BaseActivity() {

    private lateinit var binding: DraftSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DraftSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The list fragment is added only on first creation; after recreation the fragment
        // manager restores the existing instance.
        if (savedInstanceState == null) {
            var fragment = DraftListFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment).commit()
        }

        setStatusBarColorForLollyPop()
    }

    /**
     * Does nothing when no support action bar has been set.
     */
    fun setToolbarTitle(value: String){
        supportActionBar?.title = value
    }
}
