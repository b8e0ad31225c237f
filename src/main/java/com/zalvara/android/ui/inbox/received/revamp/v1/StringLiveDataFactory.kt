/*
 * Supplies an empty MutableLiveData of String, used as a lazy initializer.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory: ()-> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }


}
