/*
 * Holds one activity-shared chip visibility flag, initially false, for the pager fragment.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RedesignViewModel: ViewModel() {
    val chipVisible :  MutableLiveData<Boolean> = MutableLiveData(false)
}
