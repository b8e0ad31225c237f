package com.zalvara.android.ui.inbox.received.revamp.sorting;

import androidx.lifecycle.r0;

/**
 * Sets the fragment's view model factory field directly.
 */
public final class InboxReceivedRefineDialogFragment_MembersInjector implements k.a<InboxReceivedRefineDialogFragment> {
    /**
     * Null is stored as given, with no check.
     */
    public static void injectViewModelFactory(InboxReceivedRefineDialogFragment fragment, r0.b viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
