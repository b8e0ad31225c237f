/*
 * Supplies the bindings for the profile-detail subcomponent, each scoped with ActivityScoped so
 * that one instance is shared per injector. Most methods take an implementation Dagger can already
 * build and return it as the interface the injectees ask for, so screens depend on the interface
 * while Dagger builds the concrete class. A few methods construct objects directly: the request
 * body preparer, the SnowPlow-backed dispatcher, the relationship repository and the LiveData
 * event channels. The relationship repository made here also feeds the interface binding further
 * down, so both types reach the same scoped instance.
 */
package com.zalvara.android.ui.profile.detail.di

import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.di.factory.chat.ProfileIntentRepo
import com.zalvara.android.di.factory.chat.ProfileIntentRepoImpl
import com.zalvara.android.di.factory.chat.ProfileOptionRepoImpl
import com.zalvara.android.di.factory.interest.ProfileApi
import com.zalvara.android.di.factory.interest.ProfileListRepositoryImpl
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCodeSender
import com.zalvara.android.common.arch.livedata.event.LiveEventData
import com.zalvara.android.model.PhotoRequestUseCase
import com.zalvara.android.model.ProfileDetailLogic
import com.zalvara.android.model.ProfilePagerLogic
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.model.relationship.DateProvider
import com.zalvara.android.model.relationship.IDateProvider
import com.zalvara.android.model.relationship.IPremiumMessageProvider
import com.zalvara.android.photo.request.PhotoRequestApi
import com.zalvara.android.photo.request.PhotoRequestRepository
import com.zalvara.android.photo.request.PhotoRequestRepositoryImpl
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.tracking.MostPreferredDispatcher
import com.zalvara.android.tracking.MostPreferredSnowPlowTracker
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.free2free.Free2FreeDraft
import com.zalvara.android.ui.free2free.Free2FreeDraftViewModel
import com.zalvara.android.ui.matches.more.ProfileTypeFilter
import com.zalvara.android.ui.matches.more.RvGatingCarouselBannerHelper
import com.zalvara.android.ui.profile.card.MoreProfileCardViewModel
import com.zalvara.android.ui.profile.card.ProfileCardView3
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.ProfileDetailsRepository
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2
import com.zalvara.android.ui.profile.pager.ProfileListController
import com.zalvara.android.ui.relationship.ConnectQueue
import com.zalvara.android.ui.relationship.ConnectQueueInterface
import com.zalvara.android.ui.relationship.TimerCallback
import com.zalvara.android.ui.relationship.TimerCallbackProvider
import com.zalvara.android.ui.relationship.connect.PremiumConnectLogic
import com.zalvara.android.ui.relationship.connect.PremiumConnectViewModel
import com.zalvara.android.ui.relationship.views.ActiveCheck
import com.zalvara.android.ui.relationship.views.ExperimentPremiumFemaleGate
import com.zalvara.android.ui.view_contact.ViewContactRepository
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import com.zalvara.android.repository.viewcontact.ViewContactRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class ProfileDetailModule {

    /**
     * Scoped, so the preparer built here is the same instance that provideRelationshipRepository
     * receives.
     */
    @Provides
    @ActivityScoped
    fun provideRequestBodyPreparer(preferenceHelper: AppPreferenceHelper) : RequestBodyPreparer =
        RequestBodyPreparer(preferenceHelper)

    /**
     * Dagger keys bindings by the full generic type, so LiveEventData<Boolean> and
     * LiveEventData<Pair<Boolean, Int>> below are separate bindings. Being scoped, each acts as
     * one channel shared by every object injected through the same injector, so one screen can
     * post an event that another observes.
     */
    @Provides
    @ActivityScoped
    fun provideBooleanChannel() : LiveEventData<Boolean> = LiveEventData()

    @Provides
    @ActivityScoped
    fun provideBooleanIntChannel() : LiveEventData<Pair<Boolean, Int>> = LiveEventData()

    @Provides
    @ActivityScoped
    fun provideFirstBooleanLiveData() : MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    @Provides
    @ActivityScoped
    fun provideSecondBooleanLiveData() : MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * Builds the tracker from the preference helper plus the batch and realtime SnowPlow trackers.
     * It is exposed only as MostPreferredDispatcher, so this method gives no binding for the
     * concrete MostPreferredSnowPlowTracker type.
     */
    @Provides
    @ActivityScoped
    fun provideSnowPlowTracker(
        preferenceHelper: AppPreferenceHelper,
        snowPlowBatchTracker: SnowPlowBatchTracker,
        snowPlowRealtimeTracker: SnowPlowRealtimeTracker
    ) : MostPreferredDispatcher = MostPreferredSnowPlowTracker(
        preferenceHelper,
        snowPlowBatchTracker,
        snowPlowRealtimeTracker
    )

    /**
     * Returns the concrete RelationshipRepositoryImpl, which provideRelationshipRepoInterface then
     * aliases. Arguments are passed by position in an order that differs from this method's
     * parameters: the chat code sender comes seventh, and the paging cache comes before the
     * profile DAO. Any edit must follow the constructor's order, not the parameter list.
     */
    @Provides
    @ActivityScoped
    fun provideRelationshipRepository(
        api: RequestAPI,
        dao: RelationshipDao,
        appExecutors: AppExecutors,
        preferenceHelper: AppPreferenceHelper,
        preparer: RequestBodyPreparer ,
        messageWriter: PremiumMessagePreferenceWriter,
        errorLabelRepo: ErrorLabelRepository,
        profileDao: ProfileDao,
        pageRepo: ProfilePagingCache,
        tracker: TrackerManager,
        sendChatCodePacket: ChatCodeSender
    ): RelationshipRepositoryImpl =
        RelationshipRepositoryImpl(
            api, dao, appExecutors, preferenceHelper,preparer, messageWriter,sendChatCodePacket, errorLabelRepo, pageRepo,profileDao, tracker
        )


    /**
     * From here on, each method is an alias. It receives an implementation that Dagger must be
     * able to build on its own and returns it unchanged as the requested interface. These methods
     * scope only the interface binding. Whether asking for the implementation type directly gives
     * the same object depends on that class's own scope.
     */
    @Provides
    @ActivityScoped
    fun provideBannerHelper(bannerHelper: RvGatingCarouselBannerHelper)
            : ProfileTypeFilter = bannerHelper

    @Provides
    @ActivityScoped
    fun provideConnectQueue(connectQueue: ConnectQueue)
            : ConnectQueueInterface = connectQueue


    @Provides
    @ActivityScoped
    fun providePremiumMessageProvider(premiumMessageProvider: PremiumMessageProvider)
            : IPremiumMessageProvider = premiumMessageProvider

    @Provides
    @ActivityScoped
    fun provideViewContactRepo(viewContactRepo: ViewContactRepositoryImpl)
            : ViewContactRepository = viewContactRepo

    @Provides
    @ActivityScoped
    fun provideTimerCallbackProvider(timerCallbackProvider: TimerCallbackProvider)
            : TimerCallback  = timerCallbackProvider

    @Provides
    @ActivityScoped
    fun provideDateProvider(dateProvider: DateProvider)
            : IDateProvider  = dateProvider

    @Provides
    @ActivityScoped
    fun provideFree2FreeDraftViewModel(free2FreeDraftViewModel: Free2FreeDraftViewModel) : Free2FreeDraft = free2FreeDraftViewModel

    @Provides
    @ActivityScoped
    fun providePremiumConnectLogic(premiumConnectLogic: PremiumConnectLogic) : PremiumConnectViewModel = premiumConnectLogic

    /**
     * Receives the instance from provideRelationshipRepository instead of building a new one. The
     * RelationshipRepository interface and the concrete type therefore resolve to the same scoped
     * object.
     */
    @Provides
    @ActivityScoped
    fun provideRelationshipRepoInterface(relationshipRepo : RelationshipRepositoryImpl) : RelationshipRepository = relationshipRepo

    @Provides
    @ActivityScoped
    fun provideItsAMatchUseCase(itsAMatchUseCase: ItsAMatchUseCase2) : ItsAMatchUseCase = itsAMatchUseCase

    @Provides
    @ActivityScoped
    fun provideProfileCardViewModel(viewModel: MoreProfileCardViewModel) : ProfileCardView3 = viewModel

    @Provides
    @ActivityScoped
    fun provideNoPostConnectCtaCase(noPostConnectCTACase: ExperimentPremiumFemaleGate) : ActiveCheck = noPostConnectCTACase

    @Provides
    @ActivityScoped
    fun provideProfileOptionsRepo(repo: ProfileOptionRepoImpl) : IProfileOption.Repo = repo

    @Provides
    @ActivityScoped
    fun provideAlbumRepo(repo: PhotoRequestRepositoryImpl) : PhotoRequestRepository = repo

    /**
     * Binds PhotoRequestApi to PhotoRequestUseCase rather than to PhotoRequestRepositoryImpl bound
     * just above, so these two interfaces resolve to different objects.
     */
    @Provides
    @ActivityScoped
    fun providePhotoRequestUseCase(useCase: PhotoRequestUseCase) : PhotoRequestApi = useCase

    @Provides
    @ActivityScoped
    fun provideAlbumApi(api: ProfileListRepositoryImpl) : ProfileApi  = api


    // Delegate profile detail data source to a ProfileDetailLogic instance.
    @Provides
    @ActivityScoped
    fun provideProfileDetailLogic(profileDetailLogic: ProfileDetailLogic) : ProfileDetailsRepository = profileDetailLogic


    // Delegate ProfileListController to a ProfilePagerLogic instance.
    @Provides
    @ActivityScoped
    fun provideProfilePagerLogic(logic: ProfilePagerLogic): ProfileListController {
        // No conversion happens here: the same ProfilePagerLogic object is handed out as
        // ProfileListController for the whole injector.
        return logic
    }

    /**
     * The scope and provide annotations appear in reverse order here. Annotation order has no
     * effect in Dagger, so this binding is scoped like the rest.
     */
    @ActivityScoped
    @Provides
    fun provideProfileDetailRepo(repo: ProfileDetailRepo) : ProfileDetailActions = repo

    @ActivityScoped
    @Provides
    fun provideProfileOptionsApi(api: ProfileIntentRepoImpl): ProfileIntentRepo = api

    /**
     * IProfileOption.UseCase resolves to ProfileOptionsUseCase, while IProfileOption.Repo above
     * resolves to ProfileOptionRepoImpl. Both nested interfaces of IProfileOption are therefore
     * bound within this injector.
     */
    @ActivityScoped
    @Provides
    fun provideProfileOptionsUseCase(usecase: ProfileOptionsUseCase): IProfileOption.UseCase = usecase

}
