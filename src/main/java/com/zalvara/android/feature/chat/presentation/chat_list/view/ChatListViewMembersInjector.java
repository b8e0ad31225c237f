/*
 * Static setters for a ChatListView. Two take the same ExperimentBucket type but write different
 * fields, so the caller alone decides which bucket lands where.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view;

import dagger.MembersInjector;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class ChatListViewMembersInjector {
    /**
     * The primary bucket goes to chatUIRevampBucket, and the secondary setter below fills
     * voipCallingExperiment.
     */
    public static void injectPrimaryExperimentBucket(ChatListView chatListView, ExperimentBucket experimentBucket) {
        chatListView.chatUIRevampBucket = experimentBucket;
    }

    public static void injectChatListPresenter(ChatListView chatListView, MeetVoipTracker meetVoipTracker) {
        chatListView.meetTrackerVOIP = meetVoipTracker;
    }

    public static void injectSecondaryExperimentBucket(ChatListView chatListView, ExperimentBucket experimentBucket) {
        chatListView.voipCallingExperiment = experimentBucket;
    }
}
