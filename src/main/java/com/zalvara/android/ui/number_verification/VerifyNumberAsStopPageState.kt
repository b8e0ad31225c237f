/*
 * State whose default title asks the user to verify the number to unhide the profile. Unlike the
 * verify-page state, it shows the subtitle alongside the note, while the separate skip link and
 * the privacy settings stay hidden.
 */
package com.zalvara.android.ui.number_verification

data class VerifyNumberAsStopPageState(
        override var titleText: String? = "All matchsite.example profiles are 100% Verified. \nVerify your Mobile number to unhide your Profile.",
        override var subTitleVisible: Boolean = true,
        override var noteAndIllDoThisLaterVisible: Boolean = true,
        override var illDoThisLaterVisible: Boolean = false,
        override var phonePrivacySettingsVisible: Boolean = false,
        override val loading: Boolean = false
) : NumberVerificationState(StateModelType.VERIFY_NUMBER_AS_STOP_PAGE) {

    /**
     * Lists all six constructor fields, so it must be updated whenever a field is added.
     */
    override fun toString(): String {
        return "VerifyNumberAsStopPageState(" +
                "titleText=$titleText, " +
                "subTitleVisible=$subTitleVisible, " +
                "noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                "illDoThisLaterVisible=$illDoThisLaterVisible, " +
                "phonePrivacySettingsVisible=$phonePrivacySettingsVisible, " +
                "loading=$loading" +
                ")"
    }
}
