/*
 * Runs a screen that either asks the member for missing career details or offers an upgrade, then
 * shows an animated thank-you and closes itself. In onCreate, dependencies are injected, and the
 * view model is bound so that renderState and onEvent receive its output. Then setUp picks a panel
 * from stored member info. Tapping a field opens SearchActivity for a result, and the chosen value
 * goes into the card that was pending when that search began. A text watcher swaps enabled and
 * disabled submit buttons. Submitting passes a Profession to the view model, and its saved state
 * leads to the thanks screen and a timed finish, as the upgrade button also does.
 */
package com.zalvara.android.feature.hq_profile.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.ShowHQProfileBinding
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.hq_profile.HQ_Profile_Events
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileErrorEvent
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileEvent
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileLoadingState
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileSavedState
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileState
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileViewModel
import com.zalvara.android.feature.hq_profile.HQProfileTracker
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.chat.meet.utils.BlurTransformation
import com.zalvara.android.ui.complete_your_profile.CompleteYourProfileHelper
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard
import com.zalvara.android.ui.complete_your_profile.employer.EmployerCardDataFactory
import com.zalvara.android.ui.complete_your_profile.employment.EmploymentCardDataFactory
import com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData
import com.zalvara.android.ui.complete_your_profile.search.SearchActivity
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.Utils
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import javax.inject.Inject

/**
 * Receives states and events from the view model through ConnectorBinder, and is the single click
 * listener for every search field and the submit button.
 */
class ShowHQProfileActivity : BaseActivity(), StateView<HQProfileState, HQProfileEvent>, View.OnClickListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily with the injected factory, so it must not be read before injection in
     * onCreate.
     */
    val viewModel: HQProfileViewModel by viewModels { viewModelFactory }
    @Inject lateinit var prefs: IPreferenceHelper

    /**
     * Built in setUp and bound into the layout. The search result and onClick both work on these
     * same card objects, so a picked value is what submit reads.
     */
    private lateinit var employerData: NoEmployerDetailsCardData
    private lateinit var employementData: NoEmploymentDetailsCardData
    private lateinit var binding: ShowHQProfileBinding
    /**
     * True when the career panel is shown; it only chooses which thank-you text setUp puts in
     * tvThankYouHq.
     */
    private var updatingDetails: Boolean = false
    /**
     * Set in openSearchOnce and cleared only when a result for request 3432 arrives, so repeated
     * taps cannot stack several search screens.
     */
    private var searchInProgress = false
    /**
     * The card that the last search was opened for; onActivityResult passes it to
     * handleSearchResult.
     */
    private var pendingItem: CompleteProfileCard? = null

    @Inject lateinit var projectTracking: HQProfileTracker

    /**
     * Shows or hides the progress bar.
     */
    private fun showLoading(value: Boolean) {
        binding.progressbar.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * This function is used to show thank you and close the activity
     */
    private fun showThankYouAndFinish() {

        binding.imgAnimatedTick.visibility = View.VISIBLE
        binding.tvThankYouHq.visibility = View.VISIBLE
        binding.tvMsg.visibility = View.VISIBLE
        // Raises the tick above sibling views with lower elevation so it draws on top of the
        // thanks layout.
        ViewCompat.setElevation(binding.imgAnimatedTick, 5f)
        // The activity finishes 1500 ms after the texts appear. Counting the 300 ms delay in
        // startTickAnimation, that is about 1800 ms after showThanksScreen.
        Handler().postDelayed({
            finish()
        }, 1500)
    }

    /*
    * This function is used to show the thanks screen.
     */
    private fun showThanksScreen() {
        // Both the career panel and the upgrade panel are hidden here, so the thanks layout is
        // shown alone, whichever path led to it.
        binding.llUpgrade.visibility = View.GONE
        binding.llThanku.visibility = View.VISIBLE
        binding.llAddEmployement.visibility = View.GONE
        sendTrackingEvent(HQ_Profile_Events.show_hq_thanks_screen_shown)
        startTickAnimation()
    }

    /**
     * This function is used to load male and female avatar images.
     */
    private fun loadAvatars() {

        val dummyImage: String
        val dummyImageCrutch: Int
        val dummyImagePlaceholder: Int

        // A FEMALE member is shown male avatars. Any other value, including an unknown gender,
        // gets the female set.
        when (prefs.getGender()) {

            GenderEnum.FEMALE -> {
                dummyImage = getString(R.string.dummy_avatar_male_compat)
                dummyImageCrutch = R.drawable.male_dummy
                dummyImagePlaceholder = R.drawable.ic_male_round_placeholder_56dp
            }
            else -> {
                dummyImage = getString(R.string.dummy_avatar_female_compat)
                dummyImageCrutch = R.drawable.female_dummy
                dummyImagePlaceholder = R.drawable.ic_female_round_placeholder_56dp
            }
        }

        // avatar1 and avatar3 load the resource string, and avatar2 loads the drawable. All three
        // use the same blur and fall back to the same placeholder on error.
        GlideApp.with(this)
            .load(dummyImage)
            .error(dummyImagePlaceholder)
            .transform(BlurTransformation(applicationContext,2.5f))
            .into(binding.avatar1)

        GlideApp.with(this)
            .load(dummyImageCrutch)
            .error(dummyImagePlaceholder)
            .transform(BlurTransformation(applicationContext,2.5f))
            .into(binding.avatar2)

        GlideApp.with(this)
            .load(dummyImage)
            .error(dummyImagePlaceholder)
            .transform(BlurTransformation(applicationContext,2.5f))
            .into(binding.avatar3)
    }

    /**
     * This function checks if the employment data is empty.
     * @return true if the career details still need to be added
     */
    private fun needsEmploymentDetails(): Boolean {
        val memberInfo = prefs.getMemberInfo()
        val profession: Profession = memberInfo.profession
        // A null workingWith is not equal to the literal, so it counts as working.
        val isWorking = "Non Working" != profession.workingWith
        val isNotWorking = "Non Working" == profession.workingWith
        val isScreeningEmployerNotEmpty: Boolean = (!Utils.checkIfEmpty(prefs.getScreeningInfo().employer))
        val isEmployerNotEmpty: Boolean = (!Utils.checkIfEmpty(memberInfo.profession.employer))

        // Examples: workingWith "Non Working" gives false. A working member with an empty profile
        // employer but a non-empty screening employer gives false. A working member with both
        // employers empty falls through to true.
        if (isWorking) {
            if (isEmployerNotEmpty || isScreeningEmployerNotEmpty)
                return false
        } else if (isNotWorking) {
            return false
        } else {
            return Utils.checkIfEmpty(profession.occupation,profession.workingWith)
        }

        return true
    }

    /**
     * This function is used to start the tick animation.
     */
    private fun startTickAnimation() {
        // Above KITKAT the tick drawable is cast to Animatable and started after 300 ms, so the
        // layout's drawable must implement Animatable. Older versions skip the animation and wait
        // 100 ms.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Handler().postDelayed({
                val drawable = binding.imgAnimatedTick.getDrawable()
                (drawable as Animatable).start()
                showThankYouAndFinish()
            }, 300)
        } else {
            Handler().postDelayed({
                showThankYouAndFinish()
            }, 100)
        }
    }

    override fun onClick(view: View?) {

        val id = view?.id

        when {
            // A null view gives a null id and the click is ignored.
            id == null -> {
            }
            // The label, the edit text and the ripple area of each field all open the same search
            // type, so a tap anywhere on the field behaves the same.
            id == binding.edWorkingAs.id -> openSearchOnce(employementData, "industry_occupation")
            id == binding.tiWorkingAs.id -> openSearchOnce(employementData, "industry_occupation")
            id == binding.asRippleContainer.id -> openSearchOnce(employementData, "industry_occupation")

            id == binding.tiWorkingWith.id -> openSearchOnce(employementData, "working_with")
            id == binding.edWorkingWith.id -> openSearchOnce(employementData, "working_with")
            id == binding.withRippleContainer.id -> openSearchOnce(employementData, "working_with")

            id == binding.tiEmployer.id -> openSearchOnce(employerData, "employers")
            id == binding.edEmployer.id -> openSearchOnce(employerData, "employers")
            id == binding.rippleContainer.id -> openSearchOnce(employerData, "employers")

            id == binding.btnSubmit.id -> {
                // The Profession is filled from the cards' observable values, not from the edit
                // texts. The industry has no field of its own here and is taken from the card as
                // the search result left it.
                val profession = Profession()
                profession.employer = employerData.employer.get()
                profession.workingWith = employementData.working_with.get()
                profession.occupation = employementData.occupation.get()
                profession.industry = employementData.industry
                viewModel.submitCareerDetails(profession)
                sendTrackingEvent(HQ_Profile_Events.show_hq_career_details_submit)
            }
        }
    }

    private fun sendTrackingEvent(events: HQ_Profile_Events) {
        this.projectTracking.track(events)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before ConnectorBinder, because binding reads viewModel, whose
        // factory is injected.
        InjectorHolder.getComponent().inject(this)
        ConnectorBinder(this, viewModel).bind(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            // FLAG_LAYOUT_NO_LIMITS lets the window draw beyond the screen's normal bounds, behind
            // the system bars.
            window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_hq_profile)
        // setUp needs binding, so it must run after setContentView.
        setUp()
    }

    fun startSearch(type: String, data: CompleteProfileCard) {
        val intent = Intent(this, SearchActivity::class.java)
        // "employers" and "colleges" give mode 423. Every other type, here "industry_occupation"
        // and "working_with", gives 442.
        val mode = if (type == "employers" || type == "colleges")
            423 else 442
        intent.putExtra("type", type)
        intent.putExtra("mode", mode)
        // The search opens prefilled with the card's current value for this type. Only the
        // employer card also sends a hint.
        intent.putExtra("text", data.getData(type))

        if (data is NoEmployerDetailsCardData) {
            intent.putExtra("hint", data.hintType)
        }
        // onActivityResult matches this request code.
        startActivityForResult(intent, 3432)
        overridePendingTransition(android.R.anim.fade_in, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3432 -> {
                // Cleared for every result code of this request, cancel included, so the user can
                // search again after backing out.
                searchInProgress = false
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The result is written into pendingItem only when RESULT_OK comes with
                        // data. Otherwise the card keeps its old values.
                        CompleteYourProfileHelper.handleSearchResult(data.extras, pendingItem)
                    }
                }
            }
        }
    }

    fun openSearchOnce(it: CompleteProfileCard, type: String) {
        // pendingItem is set after startSearch returns, which is before any result can be
        // delivered for it.
        if (searchInProgress) return
        searchInProgress = true
        startSearch(type, it)
        pendingItem = it
    }

    override fun setUp() {
        binding.llThanku.visibility = View.GONE
        // The casts assume the factories return the "No…Details" card types. Any other type would
        // throw a ClassCastException.
        employerData = EmployerCardDataFactory().create(prefs) as NoEmployerDetailsCardData
        employementData = EmploymentCardDataFactory().create(prefs) as NoEmploymentDetailsCardData

        if (needsEmploymentDetails()) {
            updatingDetails = true
            binding.llAddEmployement.visibility = View.VISIBLE
            binding.llUpgrade.visibility = View.GONE
            sendTrackingEvent(HQ_Profile_Events.show_hq_career_details_shown)
        } else {
            updatingDetails = false
            binding.llUpgrade.visibility = View.VISIBLE
            // INVISIBLE rather than GONE, so the badge keeps its space in the upgrade layout.
            binding.badge.visibility = View.INVISIBLE
            binding.llAddEmployement.visibility = View.GONE
            sendTrackingEvent(HQ_Profile_Events.show_hq_upgrade_now_shown)
        }
        binding.setEmployerData(employerData)
        binding.setEmploymentData(employementData)

        binding.edWorkingAs.setOnClickListener(this)
        binding.edWorkingWith.setOnClickListener(this)
        binding.edEmployer.setOnClickListener(this)
        binding.tiEmployer.setOnClickListener(this)
        binding.tiWorkingAs.setOnClickListener(this)
        binding.tiWorkingWith.setOnClickListener(this)
        binding.rippleContainer.setOnClickListener(this)
        binding.withRippleContainer.setOnClickListener(this)
        binding.asRippleContainer.setOnClickListener(this)
        loadAvatars()
        // Chosen once here from updatingDetails, before either path can reach the thanks screen.
        binding.tvThankYouHq.text = if (updatingDetails)
            getString(R.string.thanku_for_updating_details) else getString(R.string.thanku_for_interest)

        // One watcher is shared by all three fields, so each edit re-evaluates the whole form.
        // Submit shows when working-with is non-empty and, only if the card's isWorking is true,
        // the employer is non-empty too. For example, an empty employer still enables submit when
        // isWorking is false.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isWorkingWithTextNotEmpty = !TextUtils.isEmpty(binding.edWorkingWith.getText())

                val isEmployerNotEmpty = if (employementData.isWorking) !TextUtils.isEmpty(binding.edEmployer.text) else true

                val shouldEnableSubmitButton = isWorkingWithTextNotEmpty && isEmployerNotEmpty

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (shouldEnableSubmitButton) {
                        // The form swaps two separate buttons instead of disabling one. Only
                        // btnSubmit gets a click listener here.
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.btnSubmitDisabled.visibility = View.GONE
                    } else {
                        binding.btnSubmit.visibility = View.GONE
                        binding.btnSubmitDisabled.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        binding.edWorkingAs.addTextChangedListener(textWatcher)
        binding.edWorkingWith.addTextChangedListener(textWatcher)
        binding.edEmployer.addTextChangedListener(textWatcher)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // The submit button is routed through onClick, which builds the Profession and calls the
        // view model.
        binding.btnSubmit.setOnClickListener(this)
        // Upgrade goes straight to the thanks screen without calling the view model.
        binding.upgradeButton.setOnClickListener {
            showThanksScreen()
            sendTrackingEvent(HQ_Profile_Events.show_hq_upgrade_now_click)
        }

    }

    override fun renderState(state: HQProfileState) {
        // A loading state passes its flag to the progress bar. HQProfileSavedState is matched by
        // equality and leads to the thanks screen. Any other state is ignored.
        if (state is HQProfileLoadingState) {
            showLoading(state.loading)
        } else if (state == HQProfileSavedState) {
            showLoading(false)
            showThanksScreen()
        }
    }

    override fun onEvent(event: HQProfileEvent) {
        when (event) {

            is HQProfileErrorEvent -> {
                // Falls back to a generic error string when the event carries no message.
                val errorMessage = event.message ?: getString(R.string.something_went_wrong_error)
                showMessage(errorMessage)
            }
        }
    }

}
