/*
 * Builds a CallMapperImpl from two held providers. The CallTypeMapper is resolved on each get
 * call, but the ExperimentBucket provider is passed through unresolved, so CallMapperImpl controls
 * when the bucket is fetched.
 */
package com.zalvara.android.chat.calllist;

import com.zalvara.android.chat.calltype.CallTypeMapper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentBucketFactory implements Factory<CallMapperImpl>{

    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<CallTypeMapper> configProvider;

    public ExperimentBucketFactory(Provider<ExperimentBucket> bucketProvider, Provider<CallTypeMapper> configProvider) {
        this.bucketProvider = bucketProvider;
        this.configProvider = configProvider;
    }

    public static ExperimentBucketFactory create(Provider<ExperimentBucket> bucket, Provider<CallTypeMapper> config) {
        return new ExperimentBucketFactory(bucket, config);
    }
    /**
     * Each call returns a new CallMapperImpl; this factory caches nothing.
     */
    @Override
    public CallMapperImpl get() {
        // The bucket provider itself is handed over, not its value.
        return new CallMapperImpl(bucketProvider, configProvider.get());
    }
}
