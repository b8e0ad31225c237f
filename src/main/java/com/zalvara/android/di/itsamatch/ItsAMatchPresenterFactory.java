/*
 * Creates a new InboxDesignVisibility on every get() from an ExperimentBucket and an
 * InboxDesignCase. Both come from providers and are passed straight to the constructor, with no
 * module in between.
 */
package com.zalvara.android.di.itsamatch;

import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import javax.inject.Provider;

public final class ItsAMatchPresenterFactory implements dagger.internal.Factory<InboxDesignVisibility> {
    private final Provider<ExperimentBucket> experimentBucket;
    /**
     * presenterSource holds the InboxDesignCase provider. Its value is the second constructor
     * argument, after the experiment bucket.
     */
    private final Provider<InboxDesignCase> presenterSource;

    public ItsAMatchPresenterFactory(Provider<ExperimentBucket> experimentBucket, Provider<InboxDesignCase> presenterSource) {
        this.experimentBucket = experimentBucket;
        this.presenterSource = presenterSource;
    }

    public static ItsAMatchPresenterFactory create(Provider<ExperimentBucket> experimentBucket, Provider<InboxDesignCase> presenterSource) {
        return new ItsAMatchPresenterFactory(experimentBucket, presenterSource);
    }

    @Override
    public InboxDesignVisibility get() {
        return new InboxDesignVisibility(this.experimentBucket.get(), this.presenterSource.get());
    }
}
