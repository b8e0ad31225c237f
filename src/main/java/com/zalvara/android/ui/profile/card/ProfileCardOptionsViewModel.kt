/*
 * Supplies localized titles for profile menu actions, extending ProfileCardViewModel and passing
 * it all eight dependencies unchanged. It overrides only the tag and the action title lookup.
 * getActionTitle maps each known action key to one string resource through stringLoader2 and
 * stringConstants2. An unknown key gives an empty string instead of throwing.
 */
package com.zalvara.android.ui.profile.card

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.album.gamification.domain.AlbumGamificationUseCase
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.photo.request.PhotoRequestApi
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.inbox.expiring.ExpiringTagUseCase
import com.zalvara.android.utils.stringloader.IStringLoader

class ProfileCardOptionsViewModel(
        photoRequestUseCase: PhotoRequestApi,
        profileOptionsUseCase: IProfileOption.UseCase,
        stringLoader: IStringLoader,
        stringConstants: ProfileStringConstants,
        tracker: TrackerManager,
        preferenceUtil: PreferenceUtil,
        albumGamificationCase: AlbumGamificationUseCase,
        expiringTagUseCase: ExpiringTagUseCase
) : ProfileCardViewModel(
        photoRequestUseCase,
        profileOptionsUseCase,
        stringLoader,
        stringConstants,
        tracker,
        preferenceUtil,
        albumGamificationCase,
        expiringTagUseCase
) {
    /**
     * Plain constructor parameters are not properties, so these fields keep them for
     * getActionTitle.
     */
    private val stringLoader2 = stringLoader
    private val stringConstants2 = stringConstants
    private val viewModelTag = "ProfileCardViewModel3"

    /**
     * Returns a fixed tag string rather than one taken from the class name.
     */
    override fun getTag() = viewModelTag

    /**
     * The keys match those in ProfileOptionBottomSheet.getIconResForAction. For example, "report"
     * resolves reportTitle, while an unlisted key such as "foo" returns "".
     */
    override fun getActionTitle(profileAction: String) = when (profileAction) {
        "dont_show_again" -> stringLoader2.getStringResource(stringConstants2.dontShowAgainTitle())
        "shortlist" -> stringLoader2.getStringResource(stringConstants2.shortlistTitle())
        "un_shortlist" -> stringLoader2.getStringResource(stringConstants2.unShortlistTitle())
        "cancel" -> stringLoader2.getStringResource(stringConstants2.cancelTitle())
        "remind" -> stringLoader2.getStringResource(stringConstants2.remindTitle())
        "report" -> stringLoader2.getStringResource(stringConstants2.reportTitle())
        "unblock" -> {
            // Only the unblock title depends on isMale2, which picks the male or female wording.
            if (isMale2)
                stringLoader2.getStringResource(stringConstants2.unblockTitleForMale())
            else
                stringLoader2.getStringResource(stringConstants2.unblockTitleForFemale())
        }
        "block" -> stringLoader2.getStringResource(stringConstants2.blockTitle())
        "decline" -> stringLoader2.getStringResource(stringConstants2.declineTitle())
        else -> ""
    }
}
