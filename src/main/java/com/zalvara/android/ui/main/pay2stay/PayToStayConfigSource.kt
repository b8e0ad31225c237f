/*
 * Contract for pay-to-stay data as LiveData streams: config, config updates, a nullable
 * payment-stoppage flag, dialog events as Boolean-String-String triples, plus a loading setter.
 */
package com.zalvara.android.ui.main.pay2stay

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo

interface PayToStayConfigSource {
    fun getPayToStayConfig() : LiveData<PayToStayConfigInfo>
    fun getPayToStayConfigUpdates() : LiveData<PayToStayConfigInfo>
    fun getPaymentStoppageStatus() : LiveData<Boolean?>
    fun getPayToStayDialogEvents() : LiveData<Triple<Boolean,String,String>>
    fun setLoading(loadingState : Boolean)
}
