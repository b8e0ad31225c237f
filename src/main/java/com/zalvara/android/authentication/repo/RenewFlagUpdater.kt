package com.zalvara.android.authentication.repo

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import javax.inject.Provider

/**
 * Saves the renew membership flag in preference, taken from the memberships data
 * or from the member data depending on the experiment bucket.
 */
class RenewFlagUpdater(
    renewFlagSourceExperiment : Provider<ExperimentBucket>,
    private val preferenceUtil: PreferenceUtil) {

    private val experimentBucketProvider                = renewFlagSourceExperiment

    /**
     * Bucket B reads the flag from the memberships section; any other bucket reads the first
     * memberData entry. If the chosen section has no data the stored preference is left unchanged.
     */
    fun saveRenewFlag(data: com.zalvara.android.repo.auth.batch.MemberAndAppData){
       if(experimentBucketProvider.get() == ExperimentBucket.B){
           data.memberships.data?.let {
               preferenceUtil.setPreference("is_renew_membership",it.isRenewMembership)
           }
       }else{
           data.memberData.data?.getOrNull(0)?.let {
               preferenceUtil.setPreference("is_renew_membership",it.account.renewMembership)
           }
       }

    }
}
