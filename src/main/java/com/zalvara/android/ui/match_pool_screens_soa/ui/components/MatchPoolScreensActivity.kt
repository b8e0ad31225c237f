/*
 * Hosts the match-pool settings flow inside a single frame. On creation it injects dependencies
 * and picks a contact-filter or partner-preference view model from the "SCREENNAME" extra. It then
 * subscribes to that view model's screen-state LiveData, sets up tracking and the toolbar, and
 * shows the main match-pool fragment. Each emitted state becomes one navigation step: a
 * single-selection dialog, a selection fragment on the back stack, a pop back to the main screen,
 * a warning dialog, or finishing. When the screen is hidden, the intent extras decide whether
 * registration moves on to the split page or onboarding, the home screen is relaunched, or the
 * activity returns RESULT_OK.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.MyApplication
import com.zalvara.android.databinding.BaseFrameBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.fcm.FcmTokenRegistrar
import com.zalvara.android.ui.base.BaseActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.main.pay2stay.PayToStayViewModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.isSingleSelectionType
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.BaseMatchPoolViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel
import com.zalvara.android.ui.on_boarding.OnboardingNavigator
import com.zalvara.android.ui.on_boarding.OnboardingRepo
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.splitpage.SplitPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.sikhshaadi.android.R

class MatchPoolScreensActivity : BaseActivity() {
    lateinit var binding: BaseFrameBinding
    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException, so
     * its first use in initViewModels comes right after the injector call.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var quickSplitAb: ExperimentBucket


    val toolbar: Toolbar by lazy { binding.contentBinding.toolbar }

    /**
     * Null when the intent has no extras or no "SCREENNAME" key.
     */
    private val screenName: String? by lazy { intent?.extras?.getString("SCREENNAME") }

    /**
     * Kotlin's equals on a nullable String returns false for a null screenName instead of
     * throwing, and the comparison is case-sensitive.
     */
    private val isContactFilter: Boolean by lazy { screenName.equals("CONTACTFILTER") }

    /**
     * getBoolean gives false for a missing key, and the elvis operator covers a null extras
     * bundle.
     */
    private val isRegFlow: Boolean by lazy { intent?.extras?.getBoolean("isRegFlow") ?: false }

    /**
     * Used as the action bar title. A null or unknown screen name yields an empty string, so the
     * title becomes blank.
     */
    private val screenEventName: String by lazy {
        when (screenName) {
            "SEARCH" -> getString(R.string.myshaadi_os_event_search)
            "CONTACTFILTER" -> getString(R.string.myshaadi_os_event_contact_filters)
            "PARTNERPREFERENCES" -> getString(R.string.myshaadi_os_event_partner_pref)
            else -> ""
        }
    }

    private lateinit var payToStayViewModel: PayToStayViewModel
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolViewModel

    lateinit var onboardingRepo: OnboardingRepo


    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, including this activity, before
     * MainActivity starts as its new root.
     */
    private fun launchMainActivity() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent != null && intent.extras != null) {
            // The extras are copied onto mainActivityIntent so the started MainActivity receives them.
            mainActivityIntent.putExtras(intent?.extras!!)
        }
        startActivity(mainActivityIntent)

    }

    private fun initViewModels() {

        InjectorHolder.injector.inject(this)

        payToStayViewModel = ViewModelProvider(this, viewModelFactory).get(PayToStayViewModel::class.java)

        //Here if the screen shown is CONTACT_FILTER  set ContactFiltersViewModel else set PartnerPreferencesViewModel
        baseMatchPoolViewModel = if (isContactFilter) {
            ViewModelProvider(this, viewModelFactory).get(ContactFiltersViewModel::class.java)
        } else {
            ViewModelProvider(this, viewModelFactory).get(PartnerPreferencesViewModel::class.java)
        }
    }



    /**
     * Resets the global landing flags, triggers the pay-to-stay strip, and opens MainActivity on
     * the DAILY10 panel. The panel is passed as the enum ordinal, so reordering PANEL_ITEMS
     * changes which panel opens. finish() only schedules the finish, so the isThisLaunch
     * assignment after it still runs.
     */
    private fun navigateToDailyPanel() {
        AppConstants.payToStayStoppageIsForNewUser = false
        payToStayViewModel.setStripTrigger(true)
        AppConstants.landingVisible = false
        FcmTokenRegistrar.refreshTokenIfNeeded(this)
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        finish()
        ZalvaraUtils.isThisLaunch = true
    }


    /**
     * The contact-filter screen keeps its current title, while other screens get screenEventName
     * back. popBackStack is asynchronous and does nothing when the back stack is empty.
     */
    private fun resetTitleAndPopBackStack() {

        if (isContactFilter.not())
            supportActionBar?.setTitle(screenEventName)


        supportFragmentManager.popBackStack()
    }

    /**
     * The Intent serves only as a container for extras. The selection screen receives a copy of
     * the option, not the view model's instance. For example, ChooseSuggestions passes
     * "SUGGESTIONTYPE", which is not "SINGLESELECTIONTYPE", so it takes the fragment branch and is
     * added to the back stack.
     */
    private fun showSelectionScreen(subValue: MatchPoolOptionUI, selectionType: String) {

        val bundle = Intent()
        bundle.putExtra("MATCHPOOLSELECTIONSVALUE", subValue.copy())
        bundle.putExtra("SCREENNAME", screenName)
        bundle.putExtra("OPTIONTYPE", selectionType)

        if (selectionType.equals("SINGLESELECTIONTYPE")) {
            val singleSelection = MatchPoolSingleSelectionsDialogFragment()
            singleSelection.arguments = bundle.extras
            singleSelection.show(supportFragmentManager,screenName)
        }
        else {
            val fragmentNext = MatchPoolSelectionsFragment()
            replaceFragmentWithBackStack(fragmentNext, binding.frameLayout.id, bundle)
        }
    }


    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // the activity is at least started.
        baseMatchPoolViewModel.screenStateLiveData.observe(this, Observer {
            when (it) {
                is BaseMatchPoolViewModel.ScreenState.Idle -> {
                    Toast.makeText(this, "Error! Try again!", Toast.LENGTH_SHORT).show()
                }
                is BaseMatchPoolViewModel.ScreenState.Hidden -> {

                    // Cached match data and the filter-selected flag are cleared before any exit
                    // path below runs.
                    baseMatchPoolViewModel.deleteAllMatchesData()

                    MyApplication.getCountModel().setFilterSelected(false)

                    // Registration flow continues to the split page or to onboarding
                    if (intent != null && intent.extras != null && isRegFlow) {
                        // Bucket A goes to the split page and returns RESULT_OK; any other bucket
                        // goes to onboarding.
                        if (quickSplitAb == ExperimentBucket.A) {
                            val intent = Intent(this, SplitPageActivity::class.java)
                            intent.putExtra("payment_reference", "partner_preference")
                            startActivity(intent)
                            setResult(RESULT_OK, Intent())

                            finish()
                        } else {
                            showOnboarding()
                            // Returning here leaves the activity open until the onboarding fetch
                            // completes; on failure it is logged and the daily panel is opened.
                            return@Observer
                        }
                    } else if (intent != null && intent.extras != null && intent.extras?.getString(landingScreen, "") == "home") {
                        // The "landing" extra must equal "home"; the empty default means a missing
                        // key never matches.
                        launchMainActivity()
                        return@Observer
                    } else {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }

                }

                is BaseMatchPoolViewModel.ScreenState.Dismissed -> {

                    // With exactly one back stack entry, a selection fragment sits above the main
                    // screen and is popped. With any other count, the main fragment is put back
                    // into the frame; for example, a count of 0 calls showMatchPoolScreen.
                    if (supportFragmentManager.backStackEntryCount == 1) {
                        resetTitleAndPopBackStack()
                    } else
                        showMatchPoolScreen()
                }

                is BaseMatchPoolViewModel.ScreenState.ChooseSelections -> {
                    var value = "SELECTIONTYPE"
                    // Single selection opens as a dialog over the current screen, so only the
                    // multi-selection branch retitles the action bar with the option's
                    // display_value.
                    if (it.matchPoolOptionObj.isSingleSelectionType())
                        value = "SINGLESELECTIONTYPE"
                    else
                        supportActionBar?.setTitle(it.matchPoolOptionObj.display_value)
                    showSelectionScreen(it.matchPoolOptionObj, value)

                }

                is BaseMatchPoolViewModel.ScreenState.ChooseSuggestions -> {
                    supportActionBar?.setTitle(it.title)
                    showSelectionScreen(it.matchPoolOptionObj, "SUGGESTIONTYPE")

                }

                is BaseMatchPoolViewModel.ScreenState.Reset -> {
                    // Reset and Shown both return to the main screen in the same way.
                    resetTitleAndPopBackStack()
                }

                is BaseMatchPoolViewModel.ScreenState.Shown -> {
                    resetTitleAndPopBackStack()
                }


                is BaseMatchPoolViewModel.ScreenState.CurrencySelection -> {
                    supportActionBar?.setTitle(it.title)
                    showSelectionScreen(it.matchPoolOptionObj, it.currencySelectionType)
                }

                is BaseMatchPoolViewModel.ScreenState.ShowUpdateWarningDialog -> {
                    // The dialog's title is fixed, and its body is the message from the update
                    // response.
                    showErrorDialog("Review your changes", it.updateResponse.msg)
                }
                is BaseMatchPoolViewModel.ScreenState.ShowUpdateResponse -> {
                    baseMatchPoolViewModel.deleteAllMatchesData()
                    // No setResult is called here, so the caller gets whatever result was last
                    // set, which by default is RESULT_CANCELED.
                    finish()
                }

                else ->
                    return@Observer
            }


        })

    }

    /**
     * replaceFragment adds no back stack entry, so pressing back on the main screen leaves the
     * activity.
     */
    private fun showMatchPoolScreen() {
        supportActionBar?.setTitle(screenEventName)
        val fragmentNext = MatchPoolScreenFragment()

        replaceFragment(fragmentNext, binding.frameLayout.id, Intent().apply { putExtra("SCREENNAME", screenName) })
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupScreenTracking() {
        intent.extras?.let { bundle ->
            val type = AppConstants.FRAGMENT_TYPE.values()[bundle.getInt("caller")]
            when (type) {
                AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES -> TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.PARTNERPREFERENCES)
                AppConstants.FRAGMENT_TYPE.CONTACT_FILTER -> TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.CONTACTFILTERS)
                else -> {}
            }
        }

    }


    /**
     * Shows Error Dialog
     * @param display_title Title of the dialog box
     * @param display_message Message to be shown in the dialog box
     */
    private fun showErrorDialog(display_title: String, display_message: String) {

        val builder: AlertDialog.Builder

        // A styled builder is chosen only when ZalvaraUtils.isPhoneVerLolipop() is true.
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            builder = AlertDialog.Builder(this, R.style.MyDialog)


        } else {
            builder = AlertDialog.Builder(this)
        }
        // A non-cancelable dialog forces the user to choose one of the two buttons.
        builder.setCancelable(false)
        builder.setTitle(display_title)
        builder.setMessage(display_message)


        // Cancel only clears hasMoreItems. Continue sets it to true and calls onInitialized on the
        // view model again.
        builder.setNegativeButton("CANCEL") { dialog, which ->
            baseMatchPoolViewModel.hasMoreItems = false
        }

        builder.setPositiveButton("Continue") { dialog, which ->
            baseMatchPoolViewModel.hasMoreItems = true
            baseMatchPoolViewModel.onInitialized()
        }


        builder.show()
    }


    private fun showOnboarding() {

        // On success, navigation is handed to OnboardingNavigator with navigateToDailyPanel as its
        // callback, and this activity finishes. On error, the daily panel opens directly.
        onboardingRepo.fetchOnboardingProfiles(
                success = {
                    AppConstants.landingVisible = false
                    OnboardingNavigator.navigateToOnboarding(false, this, {
                        navigateToDailyPanel()

                    }, false, OnboardingRepo.TriggerType.reg)
                    ZalvaraUtils.isThisLaunch = true
                    finish()

                }, error = {
                    android.util.Log.d("OnBoarding", "API Failure")
                    navigateToDailyPanel()
                }, eventRef = "onboardmatches", triggerType = OnboardingRepo.TriggerType.reg)

    }


    companion object {
        val landingScreen = "landing"
    }

    override fun onBackPressed() {
        // Only a MatchPoolSelectionsFragment found under the "label" tag is handled inside the
        // activity; everything else falls through to default back handling.
        val existingFragment = supportFragmentManager.findFragmentByTag("label")

        if (existingFragment is MatchPoolSelectionsFragment) {
            resetTitleAndPopBackStack()
        } else {
            if (isContactFilter) {
                // The contact-filter screen explicitly reports RESULT_CANCELED before the default
                // back handling finishes the activity.
                val intent = Intent()
                setResult(RESULT_CANCELED, intent)
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The binding must exist before setupToolbar and showMatchPoolScreen, which read the
        // toolbar and frame layout through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_pool)

        initViewModels()

        // Must run after initViewModels, because it reads baseMatchPoolViewModel.
        observeViewModel()

        setupScreenTracking()

        // The toolbar becomes the action bar before showMatchPoolScreen sets its title; otherwise
        // supportActionBar could still be null and the title would be dropped.
        setupToolbar()

        // Applying UI Theme
        setStatusBarColorForLollyPop()

        // Launch Initial screen
        showMatchPoolScreen()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through the same back logic as the system back button.
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }

    }
}
