package com.zalvara.android.data.prefs

import com.zalvara.android.data.network.models.ViewContactSOA.Details
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.experiment.PreferenceStore
import com.zalvara.android.repo.member.data.MemberData

/**
 * The logged-in member's own data, kept as JSON in its own preference store so that it outlives
 * the process. UserDataExtractor maps it into the member preferences.
 */
class MemberRepository2(
    private val preferenceUtil: PreferenceUtil,
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceStore: PreferenceStore
) {
    init {
        // The key names the store's file, so it is set before the store is read.
        preferenceStore.key = "memberStore"
    }

    fun saveMemberData(member: MemberData) {
        preferenceStore.putObject(KEY_MEMBER, member)
        // The account's status, which the chat tab and the profile cards read as the member's.
        member.account.status?.let { preferenceUtil.setPreference("logger_memberstatus", it) }
    }

    /**
     * Null until the member's data has been saved.
     */
    fun getMemberData(): MemberData? =
        preferenceStore.getSharedPreferences2().getString(KEY_MEMBER, null)
            ?.let { preferenceStore.gson.fromJson(it, MemberData::class.java) }

    fun getMember(): MemberData? = getMemberData()

    fun saveMemberContact(details: Details) {
        preferenceStore.putObject(KEY_CONTACT, details)
        // The member's own number, as the number verification screens read it and keep it once
        // verified (logger_mobile: "code-number", which the home screen's stop page needs).
        preferenceHelper.setMobileNumber(details.mobile)
        preferenceHelper.setMobileSTDCode(details.mobIsd)
        preferenceHelper.setMobileCountry(details.mobileCountry)
        preferenceHelper.setLoggerMobile("${details.mobIsd}-${details.mobile}")
    }

    private companion object {
        const val KEY_MEMBER = "member_data"
        const val KEY_CONTACT = "member_contact"
    }
}
