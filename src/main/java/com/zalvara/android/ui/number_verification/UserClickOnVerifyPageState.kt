/*
 * Default state for the verify page: the trust-building title is set and the note with its skip
 * option is shown, while the subtitle, the separate skip link and the privacy settings are hidden.
 */
package com.zalvara.android.ui.number_verification

data class UserClickOnVerifyPageState(
        override var titleText: String? = "Verifying mobile number makes your profile more credible and builds trust for your matches.",
        override var subTitleVisible: Boolean = false,
        override var noteAndIllDoThisLaterVisible: Boolean = true,
        override var illDoThisLaterVisible: Boolean = false,
        override var phonePrivacySettingsVisible: Boolean = false,
        override val loading: Boolean = false
) : NumberVerificationState(StateModelType.USER_CLICKED_ON_VERIFY_PAGE) {
    /**
     * Replaces the generated data class string with an explicit list of the six constructor
     * fields, including loading.
     */
    override fun toString(): String {
        return "UserClickOnVerifyPageState(" +
                "titleText=$titleText, " +
                "subTitleVisible=$subTitleVisible, " +
                "noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                "illDoThisLaterVisible=$illDoThisLaterVisible, " +
                "phonePrivacySettingsVisible=$phonePrivacySettingsVisible, " +
                "loading=$loading" +
                ")"
    }

}
