/*
 * Supplies a ViewModelStore by calling the owner producer on each invocation and returning that
 * owner's store, so the owner is resolved only when a store is requested.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MeetsFragmentViewModelStoreProducer(private val ownerProducer : () -> ViewModelStoreOwner) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
