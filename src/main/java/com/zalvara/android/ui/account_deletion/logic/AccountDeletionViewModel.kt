/*
 * Drives a multi-step account exit flow: user actions become a new ExitProcessState posted to a
 * LiveData the screen observes, or a tracking call followed by a view callback. startExitFlow must
 * run first, because it creates exitstate, and every other method reads it or posts to it. Form
 * fields (partner email, summary) live in a map keyed by FieldEnum name, and picked photos live in
 * a list; both persist across state changes until NAVIGATE_BACK leaves the success-story screen.
 * Repository work runs in viewModelScope on the injected dispatcher, and error messages and the
 * loader are switched to Dispatchers.Main before they reach the view.
 */
package com.zalvara.android.ui.account_deletion.logic

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.factory.HiddenStatusChangedEvent
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.ui.account_deletion.logic.AccountDeleteActions.*
import com.zalvara.android.ui.account_deletion.logic.FieldEnum.TXT_PARTNER_ID
import com.zalvara.android.ui.account_deletion.logic.FieldEnum.TXT_SUMMARY
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepository
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository
import com.zalvara.android.ui.setting.email.EmailValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * coroutineDispatcher runs every repository coroutine here; only showAppRating uses Dispatchers.IO
 * instead.
 */
class AccountDeletionViewModel(
    val repo: AccountDeleteRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    val logoutRepo: AccountLogoutRepository,
    private val reasonSubreasonMachine: ExitReasonMapper,
    private val emailValidator: EmailValidator,
    val globalBroadcast: GlobalBroadcast
) : ViewModel() {
    /**
     * Each callback goes through ?., so with no view attached the callback is skipped and the
     * state changes still happen.
     */
    var view: AccountDeletionCallbacks? = null
    /**
     * Set by startExitFlow. It picks the first state and decides whether back from TakeBreakScreen
     * closes the screen or returns to DeleteHomeScreen.
     */
    private var hideMode:Boolean = false
    /**
     * Target photo count for the success story. With 1 photo picked, handlePhotoAction asks for 3
     * - 1 = 2 more.
     */
    private val requiredPhotoCount: Int = 3

    private val photos by lazy { mutableListOf<CommonPhotoUploadPojo>() }
    /**
     * Reading this before startExitFlow throws UninitializedPropertyAccessException. Each
     * startExitFlow call replaces it with a new instance, so observers of the old LiveData get no
     * further updates.
     */
    lateinit var exitstate: MutableLiveData<ExitProcessState>

    /**
     * Values arrive untyped through setInput; partnerId and summary later cast them to String.
     */
    private val formData: MutableMap<String, Any> by lazy { mutableMapOf<String, Any>() }

    /**
     * Called by clearSession after logout when the session is not kept.
     */
    fun resetState() {
        exitstate.postValue(OpenAchievementSplash)
    }

    private fun hasField(fieldEnum: FieldEnum): Boolean {
        return formData.containsKey(fieldEnum.name)
    }

    private fun getFieldValue(fieldEnum: FieldEnum): Any? {
        return formData[fieldEnum.name]
    }

    /**
     * Only removing the last photo posts a state: the no-photo form of the success-story screen,
     * keeping the current summary and partner id. Removing one of several posts nothing.
     */
    fun removePhoto(commonPhotoUploadPojo: CommonPhotoUploadPojo) {
        photos.remove(commonPhotoUploadPojo)
        if (photos.isEmpty()) {
            exitstate.postValue(FoundFromZalvaraScreen(false, photos, false, summary, partnerId))
        }
    }

    /**
     * Navigation actions post the next screen state. Tracking actions read the current state to
     * choose their reason labels, so they depend on exitstate already holding the screen the user
     * is on.
     */
    fun onAction(action: AccountDeleteActions) {
        when (action) {
            FOUND_A_MATCH -> {
                exitstate.postValue(ReasonOther)
            }
            TAKE_A_BREAK -> {
                exitstate.postValue(TakeBreakScreen(true))
            }
            UNSATISFACTORY_EXPERIENCE -> {
                exitstate.postValue(UnsatisfactoryExperienceScreen)
            }
            REASON_NOT_MENTIONED -> {
                exitstate.postValue(OtherReason)
            }
            FOUND_FORM_ZALVARA -> {
                // Posts blank text fields, but values already in formData are not cleared here;
                // only NAVIGATE_BACK from this screen clears them.
                exitstate.postValue(FoundFromZalvaraScreen(false, listOf(), false, "", ""))
            }
            FOUND_FORM_ELSE_WHERE -> {
                exitstate.postValue(FoundFromElsewhere)
                view?.showError()
            }
            UNHAPPY_WITH_MATCHES -> {
                exitstate.postValue(UnhappyWithMatches)
            }
            NON_SERIOUS_PROFILE_MISUSE -> {
                // The flag is true when the member's country is anything other than India.
                exitstate.postValue(NonSeriousProfileScreen(isNotIndia()))
            }
            TOO_MANY_CALLS -> {
                exitstate.postValue(TooManyCalls)
            }
            UNABLE_TO_EDIT_PROFILE -> {
                exitstate.postValue(UnableToEditProfile)
            }
            UNSATISFACTORY_EXPERIENCE_NOT_MENTIONED -> {
                exitstate.postValue(OtherSubReason)
            }
            NAVIGATE_BACK -> {
                // exitstate.value lags behind postValue until the main thread dispatches it. Each
                // branch maps a screen to its parent, e.g. TooManyCalls goes to
                // UnsatisfactoryExperienceScreen and DeleteHomeScreen goes to CloseScreen. Any
                // other state, including null, goes to DeleteHomeScreen with its default
                // arguments.
                if (exitstate.value is TakeBreakScreen) {
                    if(hideMode) {
                        exitstate.postValue(CloseScreen)
                    }else {
                        exitstate.postValue(DeleteHomeScreen())
                    }
                } else if (exitstate.value is FoundFromZalvaraScreen) {
                    // Leaving the success story discards the photos and blanks both fields, so
                    // coming back starts empty.
                    exitstate.postValue(ReasonOther)
                    photos.clear()
                    formData[TXT_PARTNER_ID.name] = ""
                    formData[TXT_SUMMARY.name] = ""
                } else if (exitstate.value == UnhappyWithMatches || exitstate.value == UnableToEditProfile || exitstate.value == TooManyCalls || exitstate.value == OtherSubReason) {
                    exitstate.postValue(UnsatisfactoryExperienceScreen)
                } else if (exitstate.value is NonSeriousProfileScreen) {
                    exitstate.postValue(UnsatisfactoryExperienceScreen)
                } else if(exitstate.value is DeleteHomeScreen){
                    exitstate.postValue(CloseScreen)
                }else {
                    exitstate.postValue(DeleteHomeScreen())
                }
            }
            EDIT_PARTNER_PREFERENCE -> {
                trackEditPartnerPreferences()
            }
            CALL_CUSTOMER_CARE -> {
                trackCallAndClose()
            }
            CHAT_WITH_US -> {
                trackChatAndClose()
            }
            EDIT_CONTACT_DETAILS -> {
                trackContactSettings()
            }
            DND -> {
                applyDND()
            }
            DELETE_ACCOUNT -> {
                view?.showError()
            }
            ADD_PHOTOS -> {
                handlePhotoAction(action)
            }
            ADD_PHOTOS_CAMERA -> {
                handlePhotoAction(action)
            }
            SUCCESS_STORY -> {
                // The partner email is checked for blank and then for format. Each failure sends a
                // field message and stops, so onCancel is reached only with a valid email.
                val emailId = partnerId
                if (emailId.isEmpty() || emailId.isBlank()) {
                    view?.onFieldChanged(
                        FieldEnum.TXT_PARTNER_ID,
                        "Fill email of you partner"
                    )
                    return
                }
                if (!emailValidator.isValidEmail(emailId)) {
                    view?.onFieldChanged(
                        FieldEnum.TXT_PARTNER_ID,
                        "Incorrect email address format. Please type a valid email address. Example username@example.com"
                    )
                    return
                }
                view?.onCancel()
            }
            else -> {
            }
        }
    }

    private fun getReasonText(exitProcessState: ExitProcessState): String {
        return reasonSubreasonMachine.mapReason(exitProcessState)
    }

    @SuppressLint("DefaultLocale")
    private fun isNotIndia(): Boolean {
        // Lowercasing with Locale.ROOT makes the check case-insensitive, so "India" and "INDIA"
        // both count as India.
        return repo.getMemberCountry().lowercase(Locale.ROOT) != "india"
    }

    private fun getSubreasonText(exitProcessState: ExitProcessState): String {
        return reasonSubreasonMachine.mapSubReason(exitProcessState)
    }

    /**
     * Returns "" when the field was never set. A stored value that is not a String makes the cast
     * throw ClassCastException; summary behaves the same way.
     */
    private val partnerId: String
        get() {
            return if (hasField(TXT_PARTNER_ID)) {
                getFieldValue(TXT_PARTNER_ID) as String
            } else {
                ""
            }
        }

    private val summary: String
        get() {
            return if (hasField(TXT_SUMMARY)) {
                getFieldValue(TXT_SUMMARY) as String
            } else {
                ""
            }
        }

    /**
     * The first state is TakeBreakScreen(false) in hide mode, otherwise DeleteHomeScreen with the
     * country flag. Because postValue is asynchronous, exitstate.value is still null right after
     * this returns.
     */
    fun startExitFlow(hideMode: Boolean):LiveData<ExitProcessState> {
        this.hideMode = hideMode

        exitstate = MutableLiveData()
        exitstate.postValue(
            if(hideMode) {
                TakeBreakScreen(false)
            } else {
                DeleteHomeScreen(isNotIndia())
            }
        )
        return exitstate
    }

    /**
     * photos keeps growing with each batch, but the posted state carries only this batch together
     * with a true first flag.
     */
    fun addPhotos(newPhotos: List<CommonPhotoUploadPojo>) {
        photos.addAll(newPhotos)
        exitstate.postValue(FoundFromZalvaraScreen(true, newPhotos, false, summary, partnerId))
    }

    /**
     * Setting the same field again overwrites the earlier value.
     */
    fun setInput(inputField: FieldEnum, value: Any) {
        formData[inputField.name] = value
    }

    /**
     * Posts the success-story state with the current photo flag and an empty photo list.
     * submitSuccessStory posts this form on each failure path.
     */
    private fun postExitState(userInputSummary: String, partnerId: String) {
        exitstate.postValue(
            FoundFromZalvaraScreen(
                photos.isNotEmpty(),
                listOf(),
                false,
                userInputSummary,
                partnerId
            )
        )
    }

    /**
     * Differs from postExitState only in the third argument, which is true here.
     * submitSuccessStory posts this form before the upload starts.
     */
    private fun postExitStateWithFlag(userInputSummary: String, partnerId: String) {
        exitstate.postValue(
            FoundFromZalvaraScreen(
                photos.isNotEmpty(),
                listOf(),
                true,
                userInputSummary,
                partnerId
            )
        )
    }

    /**
     * Tracking happens synchronously with the current state's labels, then stopSales runs in the
     * background. Nothing is done if the state is null.
     */
    private fun applyDND() {
        val currentExitProcessState = exitstate.value
        if (currentExitProcessState != null) {
            repo.trackAccountDeletion(
                AccountDeleteTrackingActions.dnd,
                getReasonText(currentExitProcessState),
                getSubreasonText(currentExitProcessState)
            )
            viewModelScope.launch(coroutineDispatcher) {
                val resultIsSuccess = repo
                    .stopSales()
                    ?.status
                    ?.let {
                        it == Status.SUCCESS
                    }
                // A null response or a null status counts as not successful.
                resultIsSuccess ?: false
            }
        }
        // This runs whether or not a state existed and does not wait for stopSales to finish.
        view?.onPhotoAdded()
    }

    /**
     * Shares its pattern with the chat, contact and partner-preference helpers: with no current
     * state nothing happens; otherwise the action is tracked with reason and subreason mapped from
     * the state, then one view callback fires.
     */
    private fun trackCallAndClose() {
        val currentExitProcessState = exitstate.value
        if (currentExitProcessState != null) {
            repo.trackAccountDeletion(
                getCallTrackingAction(currentExitProcessState),
                getReasonText(currentExitProcessState),
                getSubreasonText(currentExitProcessState)
            )
            view?.onSubmit()
        }
    }

    private fun trackChatAndClose() {
        val currentExitProcessState = exitstate.value
        if (currentExitProcessState != null) {
            repo.trackAccountDeletion(
                getChatTrackingAction(currentExitProcessState),
                getReasonText(currentExitProcessState),
                getSubreasonText(currentExitProcessState)
            )
            view?.onClose()
        }
    }

    private fun trackContactSettings() {
        val currentExitProcessState = exitstate.value
        if (currentExitProcessState != null) {
            repo.trackAccountDeletion(
                if (currentExitProcessState == TooManyCalls) {
                    AccountDeleteTrackingActions.contact_details_settings_2
                } else {
                    AccountDeleteTrackingActions.contact_details_settings_1
                },
                getReasonText(currentExitProcessState),
                getSubreasonText(currentExitProcessState)
            )
            view?.onConfirm()
        }
    }

    private fun trackEditPartnerPreferences() {
        val currentExitProcessState = exitstate.value
        if (currentExitProcessState != null) {
            repo.trackAccountDeletion(
                AccountDeleteTrackingActions.edit_partner_preferences,
                getReasonText(currentExitProcessState),
                getSubreasonText(currentExitProcessState)
            )
            view?.onBack()
        }
    }

    /**
     * UnableToEditProfile maps to call_editprofile. Any DeleteHomeScreen instance, whatever its
     * arguments, maps to call_page1, because is checks the type. Everything else maps to
     * call_misuse.
     */
    private fun getCallTrackingAction(exitProcessState: ExitProcessState): AccountDeleteTrackingActions {
        return if (exitProcessState == UnableToEditProfile) {
            AccountDeleteTrackingActions.call_editprofile
        } else {
            if (exitProcessState is DeleteHomeScreen) {
                AccountDeleteTrackingActions.call_page1
            } else {
                AccountDeleteTrackingActions.call_misuse
            }
        }
    }

    /**
     * Uses the same mapping as getCallTrackingAction, with the chat variants.
     */
    private fun getChatTrackingAction(it: ExitProcessState): AccountDeleteTrackingActions {
        return if (it == UnableToEditProfile) {
            AccountDeleteTrackingActions.chat_editprofile
        } else {
            if (it is DeleteHomeScreen) {
                AccountDeleteTrackingActions.chat_page1
            } else {
                AccountDeleteTrackingActions.chat_misuse
            }
        }
    }

    /**
     * True only when the current state is OtherReason or OtherSubReason.
     */
    fun isExitStateFinal(): Boolean {
        return exitstate.value == OtherReason || exitstate.value == OtherSubReason
    }

    /**
     * Logout always runs. The state is reset (the member goes to the login start screen) only when the session is not kept.
     */
    fun clearSession(keepSession: Boolean) {
        // resetState is posted only after logout has returned, so the state change follows the
        // logout.
        viewModelScope.launch(coroutineDispatcher) {
            logoutRepo.logout()
            if (!keepSession) {
                resetState()
            }
        }
    }

    /**
     * Tracking puts the day count where other calls put the subreason. Tracking is skipped when
     * the state is null, but the hide request runs either way.
     */
    fun hideProfile(days: Int) {
        //hidden days track
        exitstate.value?.let {
            repo.trackAccountDeletion(
                AccountDeleteTrackingActions.profile_hidden,
                getReasonText(it),
                days.toString()
            )
        }
        viewModelScope.launch(coroutineDispatcher) {
            repo.hideAccount(days)?.let { response ->
                viewModelScope.launch {
                    if (response.status == Status.SUCCESS) {
                        //send broadcast events
                        globalBroadcast.broadcast(HiddenStatusChangedEvent(true))
                        (response.data as GenericData<*>?)?.data ?.let {
                            (it as HideProfileData).hide_profile_till_date
                        }?.run {
                            view?.onMessage(this)
                        }?:run {
                            view?.onMessage("")
                        }

                    }
                }
            }
        }
    }


    /**
     * The reason and subreason come from the state at call time and go both to tracking and to the
     * delete request. Only a SUCCESS status moves the flow to FoundMatch; a null or failed result
     * posts nothing.
     */
    fun deleteAccount(remark: String) {
        exitstate.value ?.let {
            repo.trackAccountDeletion(
                AccountDeleteTrackingActions.profile_deleted,
                getReasonText(it),
                getSubreasonText(it),
                remark
            )
            viewModelScope.launch(coroutineDispatcher) {
                val status = repo.deleteAccount(
                    getReasonText(it),
                    getSubreasonText(it),
                    remark
                )
            if (status != null && status.status == Status.SUCCESS) {
                exitstate.postValue(FoundMatch)
            }
            }
        }
    }

    /**
     * Waits 1.5 s and then posts OpenRateUs. postValue can be called from this IO thread.
     */
    fun showAppRating() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1500)
            exitstate.postValue(OpenRateUs)
        }
    }

    /**
     * Order of steps: track, snapshot the fields, post the in-progress state, upload the story
     * with its photos, then delete the account only if the upload succeeded. Every failure path
     * restores the state through postExitState and reports an error to the view.
     */
    fun submitSuccessStory() {
        exitstate.value?.let {
            repo.trackAccountDeletion(
                AccountDeleteTrackingActions.profile_deleted,
                getReasonText(it),
                getSubreasonText(it)
            )
            viewModelScope.launch(coroutineDispatcher) {
                val userInputSummary = summary
                val emailId = partnerId
                postExitStateWithFlag(userInputSummary, emailId)
                val stepThreeResult =
                    repo.submitSuccessStory(emailId, userInputSummary, photos)
                if (stepThreeResult.status == Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        view?.showLoader()
                    }
                    val status = repo
                        .deleteAccount(
                            getReasonText(it),
                            getSubreasonText(it)
                        ) ?: run {
                            // A null delete result ends the coroutine through return@launch after
                            // restoring the screen state.
                            postExitState(userInputSummary, emailId)
                            invokeError("Problem in deleting you profile. Try again later")
                            return@launch
                        }
                    if (status.status == Status.SUCCESS) {
                        // After a successful delete, the coroutine waits 3 s before posting
                        // FoundMatch.
                        delay(3000)
                        exitstate.postValue(FoundMatch)
                    } else {
                        // A server error message is preferred; without one, the fixed fallback
                        // text is shown.
                        val msg = status.errorModel?.message ?: "Try agian."
                        val result = invokeError(msg)
                        if (result == null) {
                            invokeError("Problem in deleting you profile. Try again later")
                        }
                        postExitState(userInputSummary, emailId)
                    }
                } else {
                    postExitState(userInputSummary, emailId)
                    invokeError(stepThreeResult)
                }
            }
        }
    }

    /**
     * Only the exact message "email id not found" is shown under the partner field. Any other
     * message, or the generic text when there is none, goes to FieldEnum.TOAST.
     */
    internal suspend fun invokeError(resource: Resource<*>) {
        withContext(Dispatchers.Main) {
            if (resource.errorModel?.message == "email id not found") {
                view?.onFieldChanged(
                    FieldEnum.TXT_PARTNER_ID,
                    "email id not found"
                )
            } else {
                view?.onFieldChanged(
                    FieldEnum.TOAST,
                    resource.errorModel?.message ?: "There was some problem."
                )
            }
        }
    }

    /**
     * With fewer than requiredPhotoCount photos, the gallery action asks for the missing count and
     * the camera action calls hideLoader. At the limit or above, either action calls
     * onPageChanged(3).
     */
    private fun handlePhotoAction(action: AccountDeleteActions) {
        if (needsMorePhotos()) {
            when (action) {
                ADD_PHOTOS -> {
                    view?.onOptionSelected(requiredPhotoCount - photos.size)
                }
                ADD_PHOTOS_CAMERA -> {
                    view?.hideLoader()
                }
                else -> {
                }
            }
        } else {
            view?.onPageChanged(requiredPhotoCount)
        }
    }

    private fun needsMorePhotos(): Boolean {
        return requiredPhotoCount > photos.size
    }

    /**
     * The expression body returns whatever withContext yields from view?.onFieldChanged, which is
     * null when no view is attached.
     */
    internal suspend fun invokeError(msg: String) = withContext(Dispatchers.Main) {
        view?.onFieldChanged(FieldEnum.TOAST, msg)
    }
}
