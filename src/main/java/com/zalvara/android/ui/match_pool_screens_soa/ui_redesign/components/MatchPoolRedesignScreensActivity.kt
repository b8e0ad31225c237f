/*
 * Hosts the match-pool preference editor: it shows a main redesign fragment in one container and
 * swaps in selection screens as the view model asks for them. onCreate injects dependencies,
 * creates both view models, subscribes to screen states and options, then sets up tracking and the
 * toolbar and shows the redesign fragment. The view model drives all navigation through
 * screenStateLiveData: selection states open a fragment or a single-choice dialog, Dismiss and
 * Loading go back a level, and Empty leaves the screen by one of four exits. Back presses compare
 * the first options list received with the view model's current data to decide whether to offer a
 * save-changes sheet.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melvozo.helpers.arch.Status
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.request.count.CountModel
import com.zalvara.android.databinding.MatchPoolRedesignBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.fcm.FcmTokenRegistrar
import com.zalvara.android.ui.base.BaseActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.main.pay2stay.PayToStayViewModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.model.isSingleSelectionTypeRedesign
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolIncomeSelectionFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolRangeSelectionFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel
import com.zalvara.android.ui.on_boarding.OnboardingNavigator
import com.zalvara.android.ui.on_boarding.OnboardingRepo
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.splitpage.SplitPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.sikhshaadi.android.R
import javax.inject.Inject

class MatchPoolRedesignScreensActivity : BaseActivity() {
    /**
     * Set in onCreate; the lazy toolbar reads it, so nothing may touch toolbar before the layout
     * is inflated.
     */
    lateinit var binding: MatchPoolRedesignBinding

    /**
     * Filled by InjectorHolder in initViewModels and used there to build both view models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * When the Empty state arrives in the registration flow, bucket A opens SplitPageActivity and
     * any other bucket fetches onboarding matches.
     */
    @Inject
    lateinit var quickSplitAb: ExperimentBucket

    /**
     * Used only by openMainAfterPayToStay, to set the strip trigger before MainActivity opens.
     */
    private lateinit var payToStayViewModel: PayToStayViewModel

    /**
     * Typed as the base class but always created as PartnerPreferencesRedesignViewModel, which is
     * what lets handleBackPress cast it back.
     */
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolRedesignViewModel
    val toolbar: Toolbar by lazy {
        binding.toolbar
    }

    /**
     * Null when the launching intent has no "SCREENNAME" extra; it is forwarded to every child
     * screen and used as the dialog tag.
     */
    private val screenName by lazy {
        intent?.extras?.getString("SCREENNAME")
    }

    /**
     * False when there are no extras or the key is missing, because getBoolean defaults to false.
     */
    private val isRegFlow by lazy {
        intent?.extras?.getBoolean("isRegFlow") ?: false
    }

    @Inject
    lateinit var onboardingRepo: OnboardingRepo

    /**
     * On success this clears the landing flag, hands over to onboarding, marks the launch and
     * finishes this screen. If onboarding has no data, or the fetch fails, it falls back to
     * openMainAfterPayToStay.
     */
    private fun showOnboardingMatches() {
        onboardingRepo.fetchOnboardingProfiles(
            success = {
                AppConstants.landingVisible = false
                OnboardingNavigator.navigateToOnboarding(
                    isPostLogin = false,
                    context = this,
                    onNoData = { openMainAfterPayToStay() },
                    isStoppage = false,
                    triggerType = OnboardingRepo.TriggerType.reg
                )
                ZalvaraUtils.isThisLaunch = true
                finish()
            }, error = {
                android.util.Log.d("OnBoarding", "API Failure")
                openMainAfterPayToStay()
            }, eventRef = "onboardmatches",
            triggerType = OnboardingRepo.TriggerType.reg
        )
    }

    /**
     * Resets the title that child screens overwrite: empty in the registration flow, where the
     * logo is shown instead, and the preference header otherwise, always on a white background.
     */
    private fun updateActionBar(isFromRegFlow: Boolean) {
        supportActionBar?.show()
        supportActionBar?.setTitle(if (isFromRegFlow) "" else getString(R.string.pp_header_your_preference))
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white)))
    }

    companion object {
        /**
         * Used as the extra key in the Empty branch; the value "home" under this key sends the
         * user to MainActivity.
         */
        private val landingScreenName: String = "landing"

        fun getLandingScreenName(): String {
            return MatchPoolRedesignScreensActivity.landingScreenName
        }
    }

    /**
     * Makes MainActivity the root of a fresh task and forwards every extra this activity was
     * started with.
     */
    private fun openMainActivity() {
        val mainActivity = Intent(this, MainActivity::class.java)
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        this.intent?.extras?.let {
            mainActivity.putExtras(this.intent?.extras!!)
        }
        startActivity(mainActivity)
    }

    /**
     * Baseline for change detection. observeOptions writes it only while it is empty, so it keeps
     * the first non-empty list and later updates do not replace it.
     */
    private var options: List<MatchPoolRedesignOptionsUIData> = emptyList()
    /**
     * Without a baseline, the back press is not intercepted. When isDataChanged reports edits
     * against the baseline, the save-changes sheet is shown instead of leaving.
     */
    private fun handleBackPress() {
        if (!options.isNullOrEmpty()) {
            if ((baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel).isDataChanged(
                    options
                )
            ) {
                showSaveChangesSheet()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Injection must come first because viewModelFactory is lateinit; both view models are scoped
     * to this activity.
     */
    private fun initViewModels() {
        InjectorHolder.injector.inject(this)
        payToStayViewModel = ViewModelProvider(this, viewModelFactory)[PayToStayViewModel::class.java]
        baseMatchPoolViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[PartnerPreferencesRedesignViewModel::class.java]
    }

    /**
     * Resets the pay-to-stay and landing flags, refreshes the FCM token if needed, and opens
     * MainActivity on the DAILY10 panel, passed by ordinal under "landing_panel". The task is
     * cleared and this activity finished.
     */
    private fun openMainAfterPayToStay() {
        AppConstants.payToStayStoppageIsForNewUser = false
        payToStayViewModel.setStripTrigger(true)
        AppConstants.landingVisible = false

        FcmTokenRegistrar.refreshTokenIfNeeded(this)

        val mainIntent =
            Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainIntent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(mainIntent)
        finish()
        ZalvaraUtils.isThisLaunch = true
    }

    /**
     * The title is restored before popping because each selection screen sets its own title.
     * popBackStack is asynchronous, so the pop happens after this method returns.
     */
    private fun popFragmentBackStack() {
        updateActionBar(isRegFlow)
        supportFragmentManager.popBackStack()
    }

    /**
     * The extras get copies of the option and of its income and flags, not the originals.
     */
    private fun openIncomeSelection(subValue: MatchPoolOptionUI) {
        Intent().let { intent ->
            intent.putExtra(
                "MATCHPOOLSELECTIONSVALUE",
                subValue.copy(income = subValue.income?.copy(), flags = subValue.flags.copy())
            )
            MatchPoolIncomeSelectionFragment().let {
                addFragment(it, binding.flMatchPoolContainer.id, intent)
            }
        }

    }

    /**
     * The range object is copied along with the option before it goes into the extras.
     */
    private fun openRangeSelection(subValue: MatchPoolOptionUI) {
        Intent().let { intent ->
            intent.putExtra(
                "MATCHPOOLSELECTIONSVALUE",
                subValue.copy(range = subValue.range.copy())
            )
            MatchPoolRangeSelectionFragment().let {
                addFragment(it, binding.flMatchPoolContainer.id, intent)
            }
        }
    }

    /**
     * Single-selection options open as a dialog fragment that takes the intent's extras as its
     * arguments. Every other type, such as SELECTIONTYPE, SUGGESTIONTYPE or a currency type, opens
     * the search fragment in the container.
     */
    private fun openSingleOrSearchSelection(subValue: MatchPoolOptionUI, selectionType: String) {
        Intent().let { intent ->
            intent.putExtra(
                "MATCHPOOLSELECTIONSVALUE",
                subValue.copy()
            )

            intent.putExtra(
                "SCREENNAME",
                screenName
            )
            intent.putExtra(
                "OPTIONTYPE",
                selectionType
            )

            if (selectionType == "SINGLESELECTIONTYPE") {
                val dialogFragment =
                    MatchPoolSingleSelectionsDialogFragment()
                dialogFragment.arguments = intent.extras
                dialogFragment.show(
                    supportFragmentManager,
                    screenName
                )

            } else {
                MatchPoolSearchSelectionsFragment().let {
                    addFragment(it, binding.flMatchPoolContainer.id, intent)
                }
            }
        }
    }

    /**
     * Always opens the list fragment; selectionType is only passed along as "OPTIONTYPE" for the
     * fragment to read.
     */
    private fun openListSelection(subValue: MatchPoolOptionUI, selectionType: String) {
        Intent().let { intent ->
            intent.putExtra(
                "MATCHPOOLSELECTIONSVALUE",
                subValue.copy()
            )

            intent.putExtra(
                "SCREENNAME",
                screenName
            )
            intent.putExtra(
                "OPTIONTYPE",
                selectionType
            )

            MatchPoolListSelectionFragment().let {
                addFragment(it, binding.flMatchPoolContainer.id, intent)
            }
        }
    }


    /**
     * Each state the view model emits maps to one navigation action here; states without a branch
     * are ignored.
     */
    private fun observeSelectionChanges() {
        baseMatchPoolViewModel.screenStateLiveData.observe(this, { screenState ->
            when (screenState) {
                is BaseMatchPoolRedesignViewModel.ScreenState.Dismiss -> {
                    // With exactly one back-stack entry, that entry is popped. With none or
                    // several, the container is replaced with a new redesign fragment instead.
                    if (supportFragmentManager.backStackEntryCount == 1) {
                        popFragmentBackStack()
                    } else {
                        showRedesignScreen()
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.Loading -> {
                    popFragmentBackStack()
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.ChooseSelections -> {
                    with(screenState) {
                        val selectionType: String
                        // Single-selection opens as a dialog, so the toolbar title is changed only
                        // for the full-screen selection case.
                        if (matchPoolOptionObj.isSingleSelectionTypeRedesign()) {
                            selectionType = "SINGLESELECTIONTYPE"
                        } else {
                            selectionType = "SELECTIONTYPE"
                            supportActionBar?.setTitle(matchPoolOptionObj.display_value)
                        }
                        openSingleOrSearchSelection(
                            subValue = matchPoolOptionObj,
                            selectionType = selectionType
                        )
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.ChooseSuggestions -> {
                    with(screenState) {
                        val selectionType = "SUGGESTIONTYPE"
                        supportActionBar?.setTitle(title)
                        // Suggestions always use the search fragment, titled with the state's own
                        // title rather than the option's display value.
                        openSingleOrSearchSelection(
                            subValue = matchPoolOptionObj,
                            selectionType = selectionType
                        )
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.CurrencySelection -> {
                    with(screenState) {
                        supportActionBar?.setTitle(title)
                        // The state supplies its own type string, so the routing in
                        // openSingleOrSearchSelection decides between the dialog and the search
                        // fragment.
                        val selectionType = currencySelectionType
                        openSingleOrSearchSelection(
                            subValue = matchPoolOptionObj,
                            selectionType = selectionType
                        )
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.ShowContactFilterWarning -> {
                    // Nothing is shown when updateResponse is null; otherwise its msg becomes the
                    // body of a blocking dialog.
                    screenState.updateResponse?.apply {
                        showErrorDialog("Review your changes", this.msg)
                    }

                }
                is BaseMatchPoolRedesignViewModel.ScreenState.ShowError -> {
                    // A generic toast; the state carries no details to show.
                    Toast.makeText(
                        this,
                        "Error! Try again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.Empty -> {
                    // Empty is the exit state: stored match data is cleared and the filter flag on
                    // the shared count model is reset before leaving.
                    baseMatchPoolViewModel.deleteAllMatchesData()
                    val count: CountModel = MyApplication.getCountModel()
                    count.isFilterSelected = false

                    // The registration flow branches on the experiment bucket. Otherwise, a "home"
                    // landing extra opens MainActivity, and any other case returns RESULT_OK to
                    // the caller.
                    if (intent != null && intent.extras != null && isRegFlow) {
                        if (quickSplitAb == ExperimentBucket.A) {
                            val payToStayIntent =
                                Intent(this, SplitPageActivity::class.java)
                            payToStayIntent.putExtra(
                                "payment_reference",
                                "partner_preference"
                            )
                            startActivity(payToStayIntent)
                            // RESULT_OK is set along with opening the split page, so a caller
                            // waiting for a result still gets one.
                            setResult(RESULT_OK, Intent())
                            finish()
                        } else{
                            showOnboardingMatches()
                        }
                    }
                    else if (intent != null && intent.extras != null && intent.extras != null
                        && "home" == intent.extras!!.getString(getLandingScreenName(), "")
                    ) {
                        // This exit does not call finish; it relies on the NEW_TASK and CLEAR_TASK
                        // flags in openMainActivity to clear this activity's task.
                        openMainActivity()
                        return@observe
                    } else {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.RangeSelection -> {
                    with(screenState) {
                        // The range and income screens both take the option's display value as
                        // their title.
                        supportActionBar?.setTitle(matchPoolOptionObj.display_value)
                        openRangeSelection(matchPoolOptionObj)
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.IncomeSelection -> {
                    with(screenState) {
                        supportActionBar?.setTitle(matchPoolOptionObj.display_value)
                        openIncomeSelection(matchPoolOptionObj)
                    }
                }

                is BaseMatchPoolRedesignViewModel.ScreenState.ChooseSelections2 -> {
                    // Both branches set the same title and differ only in the type string handed
                    // to the list fragment.
                    with(screenState) {
                        val selectionType: String
                        if (matchPoolOptionObj.isSingleSelectionTypeRedesign()) {
                            selectionType = "SINGLESELECTIONTYPE"
                            supportActionBar?.setTitle(matchPoolOptionObj.display_value)
                        } else {
                            selectionType = "SELECTIONTYPE"
                            supportActionBar?.setTitle(matchPoolOptionObj.display_value)
                        }
                        openListSelection(
                            subValue = matchPoolOptionObj,
                            selectionType = selectionType
                        )
                    }
                }

                else -> {

                }
            }
        })
    }

    /**
     * Discard calls initialize on the view model. Save performs the superclass back press, so this
     * class's onBackPressed is skipped and the sheet is not shown again. Committing with state
     * loss allowed lets the sheet appear even after the state has been saved.
     */
    private fun showSaveChangesSheet() {
        supportFragmentManager.beginTransaction().let { transaction ->
            val saveChangesSheet = MatchPoolSaveChangesBottomSheet()
            saveChangesSheet.setOnDiscard {
                baseMatchPoolViewModel.initialize()
            }
            saveChangesSheet.setOnSave {
                super.onBackPressed()
            }
            transaction.add(
                saveChangesSheet,
                "Save Changes BottomSheet"
            )
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Order matters: the binding must exist before the toolbar is used, and the view models before
     * the observers. The observers are registered before the first fragment is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_match_pool_redesign
            )
        initViewModels()

        observeSelectionChanges()
        observeOptions()
        setTrackingScreenName()
        setupToolbar()
        setStatusBarColorForLollyPop(resources.getColor(R.color.black_overlay_thirty_alpha))
        showRedesignScreen()
    }

    /**
     * Replaces whatever is in the container, passing the screen name and the registration flag.
     */
    private fun showRedesignScreen() {
        MatchPoolRedesignScreenFragment().let {
            replaceFragment(it, binding.flMatchPoolContainer.id, Intent().apply {
                putExtra("SCREENNAME", screenName)
                putExtra("isRegFlow", isRegFlow)
            })
        }
    }

    /**
     * The registration flow shows a logo and no up arrow, so toolbar navigation only exists
     * outside it.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            if (isRegFlow) {
                setLogo(R.drawable.logo_toolbar)
                setDisplayUseLogoEnabled(true)
            } else {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
        }
        updateActionBar(isRegFlow)
    }

    private fun setTrackingScreenName() {
        // getInt returns 0 for a missing key. If extras exist without "caller", ordinal 0 of
        // FRAGMENT_TYPE is used.
        intent?.extras?.getInt("caller")?.let {
            val fragmentType = AppConstants.FRAGMENT_TYPE.values()[it]
            // Only the partner-preference and contact-filter callers set a custom screen log name;
            // other types leave it unchanged.
            when (fragmentType) {
                AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES -> {
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.PARTNERPREFERENCES)
                }
                AppConstants.FRAGMENT_TYPE.CONTACT_FILTER -> {
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.CONTACTFILTERS)
                }
                else -> {

                }
            }
        }
    }

    /**
     * The up arrow goes through onBackPressed, so it gets the same unsaved-change check as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Only the fragment tagged "label" gets the unsaved-change check when it is the redesign
     * screen. Any other fragment, or no fragment found under that tag, pops the back stack.
     */
    override fun onBackPressed() {
        when (supportFragmentManager.findFragmentByTag("label")) {
            is MatchPoolRedesignScreenFragment -> {
                handleBackPress()
            }
            else -> {
                popFragmentBackStack()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so one of the two buttons must be chosen. Cancel clears the
     * loading flag; Continue sets it and calls initialize on the view model.
     */
    private fun showErrorDialog(displayTitle: String, displayMessage: String) {
        var alert: AlertDialog.Builder
        // The custom dialog style is applied only when isPhoneVerLolipop returns true.
        alert = if (ZalvaraUtils.isPhoneVerLolipop()) {
            AlertDialog.Builder(
                this,
                R.style.MyDialog
            )
        } else {
            AlertDialog.Builder(this)
        }

        alert.setCancelable(false)
        alert.setTitle(displayTitle)
        alert.setMessage(displayMessage)
        alert.setNegativeButton(
            "CANCEL",
            DialogInterface.OnClickListener { dialog, which ->
                baseMatchPoolViewModel.onLoadingChanged(false)
            })
        alert.setPositiveButton(
            "Continue",
            DialogInterface.OnClickListener { dialog, which ->
                baseMatchPoolViewModel.onLoadingChanged(true)
                baseMatchPoolViewModel.initialize()
            })
        alert.show()
    }

    /**
     * Only SUCCESS results with non-null data are used. For example, if the first success brings
     * an empty list and the second brings three options, options keeps those three, and any later
     * lists are ignored.
     */
    private fun observeOptions() {
        baseMatchPoolViewModel.optionsLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { optionsList ->
                        if (options.isNullOrEmpty()) {
                            options = optionsList
                        }
                    }
                }
                else -> {

                }
            }
        }
    }
}
