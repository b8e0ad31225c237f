/*
 * Dagger factory that builds an InboxItemsBuilder from three injected providers. The constructor
 * and create() only store the providers. The dependencies are resolved on each get() call, which
 * constructs a new builder every time.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.di.itsamatch.ExperimentBucketChecker;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RevampFactory implements Factory<InboxItemsBuilder> {
    private final Provider<InboxRefineTitleProvider> titleProvider;
    private final Provider<ExperimentBucketChecker> filterProvider;
    private final Provider<InboxDesignVisibility> settingsProvider;

    public RevampFactory(Provider<InboxRefineTitleProvider> titleProvider,
                         Provider<ExperimentBucketChecker> filterProvider,
                         Provider<InboxDesignVisibility> settingsProvider) {
        this.titleProvider = titleProvider;
        this.filterProvider = filterProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry point equivalent to the constructor; neither calls any provider.
     */
    public static RevampFactory create(
            Provider<InboxRefineTitleProvider> titleProvider,
            Provider<ExperimentBucketChecker> filterProvider,
            Provider<InboxDesignVisibility> settingsProvider) {
        return new RevampFactory(titleProvider, filterProvider, settingsProvider);
    }

    @Override
    public InboxItemsBuilder get() {
        // Argument order must match the InboxItemsBuilder constructor: the title provider's value,
        // then the ExperimentBucketChecker held in filterProvider, then the InboxDesignVisibility
        // held in settingsProvider.
        return new InboxItemsBuilder(
                titleProvider.get(),
                filterProvider.get(),
                settingsProvider.get());
    }
}
