package com.zalvara.android.ui.number_verification

import com.zalvara.android.data.network.models.ROGOverviewModel

/**
 * One state of a phone verification screen: its type, what the screen shows (title, the note and
 * "I'll do this later" links, the privacy settings, the number editing and OTP areas), whether a
 * request runs, and the message of a failed request. The screen adjusts what it shows through the
 * setters before it binds the state.
 */
open class NumberVerificationState(private val stateType: StateModelType) {

    @get:JvmName("stateType")
    val type: StateModelType
        get() = stateType

    fun getType(): StateModelType = stateType

    open val loading: Boolean = false
    open val errorString: String? = null
    open var titleText: String? = null
    open var subTitleVisible: Boolean = false
    open var noteAndIllDoThisLaterVisible: Boolean = false
    open var illDoThisLaterVisible: Boolean = false
    open var phonePrivacySettingsVisible: Boolean = false
    open var otpResendArea: Boolean = false
    open var numberEditAreaVisible: Boolean = false

    /**
     * The server's message when a request failed.
     */
    var errorMessage: String? = null

    private var skip = false
    private var headerHighlighted = false
    private var otpViewVisible = false
    private var unverifiedViewVisible = false
    private var displayedNumber: String? = null
    private var rogOverviewModel: ROGOverviewModel? = null

    fun getMessage(): String? = errorMessage ?: errorString?.takeIf { it.isNotEmpty() }

    fun setHeaderText(text: String?) {
        titleText = text
    }

    fun setHeaderHighlighted(highlighted: Boolean) {
        headerHighlighted = highlighted
    }

    fun isHeaderHighlighted(): Boolean = headerHighlighted

    fun setShowDoThisLater(show: Boolean) {
        illDoThisLaterVisible = show
    }

    fun setSkipEnabled(enabled: Boolean) {
        skip = enabled
    }

    fun isSkipEnabled(): Boolean = skip

    fun setPrivacySettingVisible(visible: Boolean) {
        phonePrivacySettingsVisible = visible
    }

    fun setOtpViewVisible(visible: Boolean) {
        otpViewVisible = visible
    }

    fun isOtpViewVisible(): Boolean = otpViewVisible

    fun setUnverifiedViewVisible(visible: Boolean) {
        unverifiedViewVisible = visible
    }

    fun isUnverifiedViewVisible(): Boolean = unverifiedViewVisible

    fun setDisplayedNumber(number: String?) {
        displayedNumber = number
    }

    fun getDisplayedNumber(): String? = displayedNumber

    fun setRogOverviewModel(model: ROGOverviewModel?) {
        rogOverviewModel = model
    }

    fun getRogOverviewModel(): ROGOverviewModel? = rogOverviewModel
}
