package com.zalvara.android.injection.profile.options;

import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import javax.inject.Provider;

/**
 * Builds a new BlockProfileUseCase per get(), resolving the option repo, tracker, detail actions, list
 * counts and removal condition at that call.
 */
public final class OptionPresenterFactory implements dagger.internal.Factory<BlockProfileUseCase> {
    private final Provider<IProfileOption.Repo> optionRepoProvider;
    private final Provider<TrackerManager> trackingProvider;
    private final Provider<ProfileDetailActions> detailProvider;
    private final Provider<ProfileListCountRepo> countsProvider;
    private final Provider<OptionBasedProfileRemovalCondition> removalConditionProvider;

    /**
     * Stores the five providers only; none is invoked until get(), so construction never fails on
     * a missing dependency.
     */
    public OptionPresenterFactory(Provider<IProfileOption.Repo> optionRepoProvider,
                                  Provider<TrackerManager> trackingProvider,
                                  Provider<ProfileDetailActions> detailProvider,
                                  Provider<ProfileListCountRepo> countsProvider,
                                  Provider<OptionBasedProfileRemovalCondition> removalConditionProvider) {
        this.optionRepoProvider = optionRepoProvider;
        this.trackingProvider = trackingProvider;
        this.detailProvider = detailProvider;
        this.countsProvider = countsProvider;
        this.removalConditionProvider = removalConditionProvider;
    }

    public static  OptionPresenterFactory create(Provider<IProfileOption.Repo> optionRepoProvider,
                                                 Provider<TrackerManager> trackingProvider,
                                                 Provider<ProfileDetailActions> detailProvider,
                                                 Provider<ProfileListCountRepo> countsProvider,
                                                 Provider<OptionBasedProfileRemovalCondition> removalConditionProvider) {
        return new OptionPresenterFactory(optionRepoProvider, trackingProvider, detailProvider, countsProvider, removalConditionProvider);
    }

    @Override
    public BlockProfileUseCase get() {
        // Arguments must follow the BlockProfileUseCase constructor order; swapping two providers of
        // different types would not compile, but the order still has to match the declaration.
        // Each provider is called once per presenter.
        return new BlockProfileUseCase(optionRepoProvider.get(), trackingProvider.get(), detailProvider.get(), countsProvider.get(), removalConditionProvider.get());
    }
}
