/*
 * Static setters that each copy one dependency into a field of an ActiveChatFragment, so those
 * fields cannot be private. No setter checks for null or returns anything, and each writes a
 * different field, so the calls can come in any order. The fragment may use a field only after its
 * setter has run.
 */
package com.zalvara.android.feature.chat.presentation.active_chat.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase;
import com.zalvara.android.tracking.listing.ChatListingTracker;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.ui.main.chatstatus.ProfileTypeLabelMapper;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.AppCoroutineDispatchers;

public final class ActiveChatFragmentMembersInjector {
    /**
     * The argument is a ChatListingTracker, and it lands in chatListingTracking.
     */
    public static void injectChatRepository(ActiveChatFragment activeChatFragment, ChatListingTracker chatListingTracker) {
        activeChatFragment.chatListingTracking = chatListingTracker;
    }

    public static void injectDispatchers(ActiveChatFragment activeChatFragment, AppCoroutineDispatchers dispatchers) {
        activeChatFragment.dispatchersFactory = dispatchers;
    }

    /**
     * The ProfileTypeLabelMapper is stored in the field named mapper.
     */
    public static void injectNavigator(ActiveChatFragment activeChatFragment, ProfileTypeLabelMapper profileTypeLabelMapper) {
        activeChatFragment.mapper = profileTypeLabelMapper;
    }

    public static void injectProfileDetailRouter(ActiveChatFragment activeChatFragment, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        activeChatFragment.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    public static void injectCountsRepository(ActiveChatFragment activeChatFragment, ProfileListCountRepo profileListCountRepo) {
        activeChatFragment.profileListCountRepo = profileListCountRepo;
    }

    /**
     * Takes a ReportProfileUseCase and keeps it as reportProfile.
     */
    public static void injectMeetUseCase(ActiveChatFragment activeChatFragment, ReportProfileUseCase meetUseCase) {
        activeChatFragment.reportProfile = meetUseCase;
    }

    public static void injectViewModelFactory(ActiveChatFragment activeChatFragment, ViewModelProvider.Factory viewModelFactory) {
        activeChatFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the Provider itself rather than a bucket, so the fragment gets the ExperimentBucket
     * by calling get on voiceCallingExperiment at the point it needs it.
     */
    public static void injectExperimentBucket(ActiveChatFragment activeChatFragment, Provider<ExperimentBucket> provider) {
        activeChatFragment.voiceCallingExperiment = provider;
    }
}
