/*
 * Supplies pay-to-stay data to the view model from preference values. A boolean posted through
 * setLoading feeds stripInfo, which checks the stored stoppage info again each time it maps a new
 * value. getPayToStayDialogEvents returns stripInfo, so it has no value until setLoading has been
 * called at least once. The two config getters each build a new LiveData that holds one posted
 * snapshot of a preference value. getPaymentStoppageStatus instead returns the helper's own
 * LiveData.
 */
package com.zalvara.android.ui.main.pay2stay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

class PayToStayRepositoryImpl(private val preferenceHelper: IPreferenceHelper,
                              preferenceUtil: PreferenceUtil,
                              private val payToStayApi: PayToStayApi) : PayToStayConfigSource {
    /**
     * Starts with no value. Because postValue is used, only the last of several quick posts
     * reaches the main thread.
     */
    private val stripTrigger = MutableLiveData<Boolean>()

    /**
     * The first value is true only when the trigger is true, timeLeftInDays is exactly 7, and bucket
     * equals "C" ignoring case. For example, timeLeftInDays 6 gives false. The member name and image
     * path are always passed along.
     */
    private val stripInfo: LiveData<Triple<Boolean, String, String>> = Transformations.map(stripTrigger) {
        if (it && preferenceHelper.payToStayRegFlowStoppageInfo.timeLeftInDays == 7 &&
                preferenceHelper.payToStayRegFlowStoppageInfo.bucket.equals("C", true) == true) {
            Triple(first = true, second = preferenceHelper.loggerMemberName,
                    third = preferenceHelper.memberInfo.imagePath)
        } else {
            Triple(first = false, second = preferenceHelper.loggerMemberName,
                    third = preferenceHelper.memberInfo.imagePath)
        }
    }

    /**
     * The value only feeds stripTrigger. True lets stripInfo test the preference conditions, and
     * false always gives a false first element.
     */
    override fun setLoading(loading: Boolean) {
        stripTrigger.postValue(loading)
    }

    /**
     * Each call returns a new LiveData, so observers of an earlier call keep the snapshot of
     * payToStayRegFlowStoppageInfo taken at that time.
     */
    override fun getPayToStayConfig(): LiveData<PayToStayConfigInfo> = MutableLiveData<PayToStayConfigInfo>()
            .also {
                it.postValue(preferenceHelper.payToStayRegFlowStoppageInfo)
            }

    /**
     * Reads payToStayStoppageInfo, which is a different preference from the one getPayToStayConfig
     * uses, and posts it once into a new LiveData.
     */
    override fun getPayToStayConfigUpdates(): MutableLiveData<PayToStayConfigInfo> = MutableLiveData<PayToStayConfigInfo>()
            .also {
                it.postValue(preferenceHelper.payToStayStoppageInfo)
            }


    override fun getPayToStayDialogEvents(): LiveData<Triple<Boolean, String, String>> = stripInfo


    /**
     * Unlike the other getters, this hands out the helper's LiveData directly rather than a new
     * snapshot; its value may be null.
     */
    override fun getPaymentStoppageStatus(): LiveData<Boolean?> = preferenceHelper.showPayToStrip
}
