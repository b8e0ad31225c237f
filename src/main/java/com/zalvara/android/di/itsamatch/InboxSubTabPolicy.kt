/*
 * Decides which inbox request sub-tabs exist and converts a sub-tab to its position once hidden
 * tabs are skipped. Paid access means premium status or the renewing-membership preference, both
 * read once at construction, so later changes need a new instance.
 */
package com.zalvara.android.di.itsamatch

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants

class InboxSubTabPolicy(
  private val preferenceHelper: IPreferenceHelper,
  private val preferenceUtil: PreferenceUtil
) {
    /**
     * Only the exact string "true" counts; null or any other value means not premium.
     */
    private val isPremiumMember = "true" == preferenceHelper.memberInfo.premiumStatus
    private val isRenewingMembership = preferenceUtil.getBooleanPreference("is_renew_membership")
    private fun hasPaidAccess(): Boolean = isPremiumMember || isRenewingMembership


    fun exist(requestSubTabs: AppConstants.REQUEST_SUB_TABS) : Boolean{
        return when(requestSubTabs){
            AppConstants.REQUEST_SUB_TABS.REQUEST_PHONE ->  hasPaidAccess()
            AppConstants.REQUEST_SUB_TABS.PHONE_VIEWED ->  false
            else -> true
        }
    }



    fun getAdjustedTabPosition(inbox: AppConstants.REQUEST_SUB_TABS) : Int {
        // A hidden tab throws IllegalArgumentException.
        require(exist(inbox)) { "Please call exist() before finding position" }
        // Example: without paid access an ordinal of 2 becomes 1; with paid access it stays 2.
        return when(inbox){
            AppConstants.REQUEST_SUB_TABS.REQUEST_PHONE,
            AppConstants.REQUEST_SUB_TABS.PHONE_RECEIVED,
            AppConstants.REQUEST_SUB_TABS.PHONE_DECLINED ->  {
                // Shifted left by one when the paid-only tab is hidden
                if (!hasPaidAccess()) inbox.ordinal -1 else inbox.ordinal
            }
            else -> inbox.ordinal
        }
    }
}
