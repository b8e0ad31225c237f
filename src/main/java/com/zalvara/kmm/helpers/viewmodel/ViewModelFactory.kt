/*
 * Factory that ignores the requested class and returns whatever the block builds.
 */
package com.zalvara.kmm.helpers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val viewModelBlock: () -> ViewModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because of erasure this cast is not checked here; a wrong type fails at the caller.
        return viewModelBlock() as T
    }
}
