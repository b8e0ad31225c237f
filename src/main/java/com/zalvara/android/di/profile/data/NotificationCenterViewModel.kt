/*
 * Screen actions come in through handleAction, and each load posts whole NotificationUiState
 * values, plus one ShowMessage event on failure, through BaseViewModel.
 */
package com.zalvara.android.di.profile.data

import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Success
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.cache.NotificationCenterRepository
import com.zalvara.android.notificationcenter.adapter.delegate.ProfileNotificationItem
import kotlinx.coroutines.launch

/**
 * Loads the notification centre list: a loading state first, then one item per profile of the
 * answer; a failed load shows no list and tells the member why.
 */
class NotificationCenterViewModel(
    private val notificationCenterRepository: NotificationCenterRepository,
    appPreferenceHelper: AppPreferenceHelper
) : BaseViewModel<NotificationUiState, NotificationEvent>() {

    fun handleAction(action: NotificationAction) {
        when (action) {
            NotificationAction.LoadNotifications -> loadNotifications()
        }
    }

    private fun loadNotifications() {
        // Posted before the request starts, so any earlier list is cleared while loading.
        postState(NotificationUiState(isLoading = true))
        viewModelScope.launch {
            // An answer with no data or no profiles gives an empty list, not null, so an empty
            // centre differs from a failed load.
            when (val result = notificationCenterRepository.fetchNotifications()) {
                is Success -> postState(
                    NotificationUiState(
                        notificationList = result.data.data?.profileData.orEmpty()
                            .map { ProfileNotificationItem(it) }
                    )
                )
                is Error -> {
                    postState(NotificationUiState())
                    // The server's message is used first; only without one is a message made from
                    // the exception.
                    postEvent(ShowMessage(result.error?.message ?: messageFor(result.exception)))
                }
            }
        }
    }
}
