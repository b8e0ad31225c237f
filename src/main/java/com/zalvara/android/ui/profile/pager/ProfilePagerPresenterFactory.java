/*
 * Creates a ProfilePagerViewModel2 from eleven providers. The constructor and create only store
 * the providers; the work happens in get(), which resolves every provider once, left to right in
 * constructor order, and passes the values to a new view model. The fields are declared in a
 * different order from the arguments, so the mapping lives in the constructor and in get().
 */
package com.zalvara.android.ui.profile.pager;

import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.factory.GlobalBroadcast;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.pager.message.ActionMessages;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePagerPresenterFactory implements Factory<ProfilePagerViewModel2> {
    private final Provider<ActionMessages> actionMessagesProvider;
    /**
     * This is the same ProfileDetailActions type that DetailViewProvidesFactory yields and that
     * ItsAMatchFactory also consumes, while ProfileListController below is the type
     * ProfilePagerScreenProvidesFactory returns.
     */
    private final Provider<ProfileDetailActions> detailActionsProvider;
    private final Provider<ExperimentBucket> experimentBucketProvider;
    private final Provider<GlobalBroadcast> globalBroadcastProvider;
    private final Provider<ProfileListController> listControllerProvider;
    private final Provider<MembershipTagEnum> membershipTagProvider;
    private final Provider<ProfilePagingCache> pagingCacheProvider;
    private final Provider<PagerShouldLoadChecker> shouldLoadCheckerProvider;
    private final Provider<TrackerManager> trackerProvider;
    private final Provider<IProfileOption.UseCase> useCaseProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    /**
     * Position decides the mapping: provider supplies the ProfileListController, provider2 the
     * PagerShouldLoadChecker, provider3 the IProfileOption.UseCase, and so on up to provider11 for
     * GlobalBroadcast. All eleven types are distinct, so a call with the arguments in the wrong
     * order fails to compile rather than silently mixing dependencies.
     */
    public ProfilePagerPresenterFactory(Provider<ProfileListController> provider, Provider<PagerShouldLoadChecker> provider2, Provider<IProfileOption.UseCase> provider3,
            Provider<MembershipTagEnum> provider4, Provider<ActionMessages> provider5, Provider<ProfileDetailActions> provider6, Provider<ProfilePagingCache> provider7,
            Provider<TrackerManager> provider8, Provider<ExperimentBucket> provider9, Provider<AppCoroutineDispatchers> provider10, Provider<GlobalBroadcast> provider11) {
        this.listControllerProvider = provider;
        this.shouldLoadCheckerProvider = provider2;
        this.useCaseProvider = provider3;
        this.membershipTagProvider = provider4;
        this.actionMessagesProvider = provider5;
        this.detailActionsProvider = provider6;
        this.pagingCacheProvider = provider7;
        this.trackerProvider = provider8;
        this.experimentBucketProvider = provider9;
        this.dispatchersProvider = provider10;
        this.globalBroadcastProvider = provider11;
    }

    public static ProfilePagerPresenterFactory create(Provider<ProfileListController> provider, Provider<PagerShouldLoadChecker> provider2, Provider<IProfileOption.UseCase> provider3,
            Provider<MembershipTagEnum> provider4, Provider<ActionMessages> provider5, Provider<ProfileDetailActions> provider6, Provider<ProfilePagingCache> provider7,
            Provider<TrackerManager> provider8, Provider<ExperimentBucket> provider9, Provider<AppCoroutineDispatchers> provider10, Provider<GlobalBroadcast> provider11) {
        // A static entry point equal to the constructor; nothing is resolved yet.
        return new ProfilePagerPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    @Override
    public ProfilePagerViewModel2 get() {
        // Builds a new view model on every call. A provider that throws aborts construction before
        // later providers are asked, and instances are shared across view models only as far as
        // each provider's own scoping allows.
        return new ProfilePagerViewModel2(this.listControllerProvider.get(), this.shouldLoadCheckerProvider.get(), this.useCaseProvider.get(), this.membershipTagProvider.get(),
                this.actionMessagesProvider.get(), this.detailActionsProvider.get(), this.pagingCacheProvider.get(), this.trackerProvider.get(), this.experimentBucketProvider.get(),
                this.dispatchersProvider.get(), this.globalBroadcastProvider.get());
    }
}
