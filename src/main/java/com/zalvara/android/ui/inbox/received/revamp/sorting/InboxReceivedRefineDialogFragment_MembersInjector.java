/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field,
 * replacing any earlier value without a null check.
 */
package com.zalvara.android.ui.inbox.received.revamp.sorting;

import androidx.lifecycle.ViewModelProvider;

public final class InboxReceivedRefineDialogFragment_MembersInjector {
    public static void injectViewModelFactory(InboxReceivedRefineDialogFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
