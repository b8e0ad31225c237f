package com.zalvara.kmm.helpers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import com.zalvara.kmm.helpers.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Carries a DispatcherProvider and exposes the AndroidX viewModelScope under a protected name, so
 * coroutines launched there end when the view model is cleared.
 */
open class DispatchedViewModel(val dispatchers: DispatcherProvider) : ViewModel() {
    protected val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope

    override fun onCleared() {
        super.onCleared()
    }
}
