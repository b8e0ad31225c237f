/*
 * Each static method here stores one supplied dependency into the matching lateinit property of
 * the given chat activity, replacing any earlier value; a property read before its setter has run
 * throws.
 */
package com.zalvara.android.ui.chat.member_chat;

import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/**
 * Writes the chat activity's own members; the base activity's members go in through
 * BaseActivity_MembersInjector.
 */
public final class PrivateChatActivityInjector {
    public static void injectMatchExperimentBucket(PrivateChatActivity instance, ExperimentBucket experimentBucket) {
        instance.matchExperimentBucket = experimentBucket;
    }

    /**
     * Takes the same type as the match bucket, so only the method called decides which field gets
     * the value.
     */
    public static void injectChatExperimentBucket(PrivateChatActivity instance, ExperimentBucket experimentBucket) {
        instance.chatExperimentBucket = experimentBucket;
    }

    public static void injectAppRatingManager(PrivateChatActivity instance, AppRatingLauncher appRatingLauncher) {
        instance.appRatingManager = appRatingLauncher;
    }
}
