/*
 * Stores the given experiment bucket directly in the bucketWriteMessage field of an
 * InboxBaseComponent.
 */
package com.zalvara.android.ui.inbox.base.actions;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class ExperimentBucketSetter {
    public static void setBucket(InboxBaseComponent injectee, ExperimentBucket bucket) {
        injectee.bucketWriteMessage = bucket;
    }
}
