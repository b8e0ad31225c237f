/*
 * Hosts the matches listing fragment under a toolbar whose title and profile count come from a
 * TabCountViewModel for the intent's profile type. onCreate binds the layout, injects the view
 * model factory and reads the profile id and listing flag from the intent. It then sets up the
 * action bar, starts observing tab info and adds the fragment, in that order. Activity results are
 * passed on to the fragment, and back first offers the app rating launcher.
 */
package com.zalvara.android.ui.matches.revamp

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zalvara.android.databinding.ActivityMatches2Binding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.main.chatstatus.TabCountViewModel
import com.zalvara.android.ui.main.chatstatus.TabInfo
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.utils.extensions.toMap
import com.sikhshaadi.android.R
import javax.inject.Inject

class MatchesActivity2 : BaseActivity(), Observer<TabInfo> {

    lateinit var binding : ActivityMatches2Binding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var profileTabViewModel : TabCountViewModel

    private var profileId : String? = null
    private var fromListing = false
    override fun getScreenID(): SCREEN? = SCREEN.LISTING
    lateinit var matchesFragment : Fragment
    lateinit var appRatingLauncher : AppRatingLauncher

    private val tag = "MA2"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matches_2)
        // Injection must come before the ViewModelProviders call, which needs viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        profileTabViewModel = ViewModelProviders.of(this,
                viewModelFactory)[TabCountViewModel::class.java]
        // Must run before addMatchesFragment, which passes profileId and fromListing to the
        // fragment.
        extractData()
        setupActionBar()
        observeProfileTabs()
        addMatchesFragment()
    }


    private fun extractData() {
        log("extractData ${intent.extras?.toMap()}")
        profileId = intent.getStringExtra("profile_id")
        fromListing = intent.getBooleanExtra("from_listing", false)
    }

    private fun addMatchesFragment() {
        matchesFragment = MatchesFragment2.newInstance(getProfileType(), profileId, fromListing)
        // Adds all the launching extras to the fragment's arguments, replacing any argument with
        // the same key.
        matchesFragment.arguments?.putAll(intent?.extras)
        val journey = getEventJourney()
        supportFragmentManager.beginTransaction()
                .apply {
                    // The journey is stored in the fragment before the transaction commits.
                    BaseFragment.putJourneyInFragment(matchesFragment, journey)
                    replace(R.id.fl_container, matchesFragment)
                }
                .commit()
    }

    private fun observeProfileTabs() {
        // With no profile type, no tab info is observed and onChanged is never called.
        getProfileType()?.let {
            profileTabViewModel.getTabInfoForType(it).observe(this, this)
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onChanged(info: TabInfo?) {
        if (info == null) return
        val title = info.title
        // Example: a totalCount of 12 gives the subtitle "(12 Profiles)"; 0 gives a null subtitle.
        val subtitle = info.totalCount.takeIf { it.toInt() > 0 }
                ?.let { "(${it.toInt()} Profiles)" }
        binding.toolbarText = ToolbarText(title, subtitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the matches fragment as well.
        matchesFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val launched = appRatingLauncher.launch(supportFragmentManager, getEventJourney())
        // Back closes the screen only when the launcher reports that it showed nothing.
        if (!launched) {
            super.onBackPressed()
        }
    }
}
