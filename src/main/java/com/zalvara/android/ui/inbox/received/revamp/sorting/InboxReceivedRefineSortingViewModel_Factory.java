/*
 * Dagger factory for the sorting view model, which takes no dependencies, so one stateless factory
 * instance serves every request.
 */
package com.zalvara.android.ui.inbox.received.revamp.sorting;

import dagger.internal.Factory;

public final class InboxReceivedRefineSortingViewModel_Factory implements Factory<InboxReceivedRefineSortingViewModel> {
    private static final InboxReceivedRefineSortingViewModel_Factory instance = new InboxReceivedRefineSortingViewModel_Factory();

    @Override
    public InboxReceivedRefineSortingViewModel get() {
        // Each call builds a new view model; only the factory itself is shared.
        return new InboxReceivedRefineSortingViewModel();
    }

    public static InboxReceivedRefineSortingViewModel_Factory getInstance() {
        return instance;
    }
}
