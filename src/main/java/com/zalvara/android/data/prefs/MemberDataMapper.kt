package com.zalvara.android.data.prefs

import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.repo.member.data.MemberData

/**
 * Maps the member's own data onto the member preferences.
 */
object MemberDataMapper {
    object MemberPreferenceWriter {
        /**
         * Writes the login, the premium status ("true" or "false"), the membership tag and the
         * display name, education, profession, gender and photo; a member without an account leaves
         * the entry as it was.
         */
        @JvmStatic
        fun write(member: MemberData?, writer: MemberPreferenceEntry) {
            val account = member?.account ?: return
            account.memberlogin?.let { writer.setMemberLogin(it) }
            writer.setPremiumStatus(account.isPremium.toString())
            account.membershipTag?.let { writer.setMemberShipType(it) }
            member.basic?.displayName?.let { writer.setDisplayName(it) }
            // The education and profession that the complete-your-profile cards ask for and the
            // profile's save keeps in step; empty until the member gives them.
            writer.setEducationDetails(member.education ?: Education())
            writer.setProfession(member.profession ?: Profession())
            // The gender, which the gendered relationship panels read as the member's own.
            member.basic?.gender?.let { writer.setGender(it) }
            // The photo status (show_photo, photo_request ...) and the profile photo's small image,
            // which the stop pages and the photo prompts read, as the member's photos screen keeps them.
            member.photoDetails?.status?.let { writer.setPhotoGraphStatus(it) }
            member.photoDetails?.displayPicture?.smallImage?.let { writer.setImagePath(it) }
        }
    }
}
