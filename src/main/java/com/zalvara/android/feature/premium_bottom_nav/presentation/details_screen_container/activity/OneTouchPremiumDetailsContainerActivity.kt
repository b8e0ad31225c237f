/*
 * Shows one detail screen in a container activity, chosen by a ScreenContentType read from the
 * launch intent. onCreate calls routeScreenContent. For PhoneBook, that sets the toolbar as the
 * action bar with an up arrow and puts a PhoneBookFragment in the root container. The back key and
 * the up arrow both leave with the same slide animation.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.os.Bundle
import android.view.MenuItem
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.PremiumBottomNavDetailsContainerBinding
import com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment
import com.evvitix.helpers.activity.BaseActivity

class OneTouchPremiumDetailsContainerActivity : BaseActivity<PremiumBottomNavDetailsContainerBinding>() {


    private fun routeScreenContent() {
        // With no extras, or no SCREEN_CONTENT_TYPE key, the value is null and nothing is set up,
        // not even the toolbar title.
        val screenContentType = intent.extras?.getParcelable("SCREEN_CONTENT_TYPE") as ScreenContentType?
        screenContentType?.also {
            when (it) {
                ScreenContentType.PhoneBook -> {
                    showPhoneBookScreen()
                }
            }
        }
    }

    private fun showPhoneBookScreen() {
        binding.toolbarLayout.toolbar.apply {
            setTitle(context.getString(R.string.topnav_phonebook))
        }
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // After recreation the fragment manager has already restored the fragment into this
        // container, so a new one is added only on first launch.
        if (supportFragmentManager.findFragmentById(binding.flRootContainer.id) == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.flRootContainer.id, PhoneBookFragment())
            }.commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_default, R.anim.slide_out_right_default)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeScreenContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so it gets the same exit animation as the back
        // key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_premium_bottom_nav_details_container
    }

}
