/*
 * Holds the screen flags for when the user has opened the number settings. By default it shows a
 * verified title, the privacy settings and the number edit area, and it hides the note, the skip
 * link, the subtitle and the resend area. Every flag except loading is a var, so it can be changed
 * after construction, and the hand-written toString lists each field.
 */
package com.zalvara.android.ui.number_verification

data class UserClickOnNumberSettingState(
        override var otpResendArea: Boolean = false,
        override var subTitleVisible: Boolean = false,
        override var titleText: String? = "Phone No. is Verified.",
        override var noteAndIllDoThisLaterVisible: Boolean = false,
        override var illDoThisLaterVisible: Boolean = false,
        override var phonePrivacySettingsVisible: Boolean = true,
        override var numberEditAreaVisible: Boolean = true,
        override val loading: Boolean = false,

) : NumberVerificationState(StateModelType.USER_CLICKED_ON_NUMBER_SETTING) {
        override fun toString(): String {
                return "UserClickOnNumberSettingtate(" +
                        "otpResendArea=$otpResendArea, " +
                        "subTitleVisible=$subTitleVisible, " +
                        "titleText=$titleText, " +
                        "noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                        "illDoThisLaterVisible=$illDoThisLaterVisible, " +
                        "phonePrivacySettingsVisible=$phonePrivacySettingsVisible, " +
                        "numberEditAreaVisible=$numberEditAreaVisible, " +
                        "loading=$loading" +
                        ")"
        }


}
