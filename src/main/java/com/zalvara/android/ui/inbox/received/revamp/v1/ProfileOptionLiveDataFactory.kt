/*
 * Supplies an empty MutableLiveData of profile option holders, used lazily for the menu-option
 * trigger that feeds the switchMap.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.model.profile.menu.IProfileOption

object ProfileOptionLiveDataFactory : ()-> MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> {
    override fun invoke(): MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> {
        return MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }

}
