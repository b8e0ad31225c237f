/*
 * Dagger factory for IProjectTracking. get() takes a ProjectTracking from its provider and passes
 * it, with the stored module, to provideProjectTracking.
 */
package com.zalvara.android.tracking.injection;

import javax.inject.Provider;

import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProjectTrackingFactory implements Factory<IProjectTracking> {
    private final TrackingModule module;
    private final Provider<ProjectTracking> projectTrackingProvider;

    public ProvideProjectTrackingFactory(TrackingModule trackingModule, Provider<ProjectTracking> provider) {
        this.module = trackingModule;
        this.projectTrackingProvider = provider;
    }

    public static ProvideProjectTrackingFactory create(TrackingModule trackingModule, Provider<ProjectTracking> provider) {
        return new ProvideProjectTrackingFactory(trackingModule, provider);
    }

    /**
     * Calls the module method with the instance, then returns that same ProjectTracking argument,
     * null-checked and cast to IProjectTracking. A null argument throws with the given message
     * before the cast is reached.
     */
    public static IProjectTracking provideProjectTracking(TrackingModule trackingModule, ProjectTracking projectTracking) {
        trackingModule.provideProjectTracking(projectTracking);
        Preconditions.checkNotNull(projectTracking, "Cannot return null from a non-@Nullable @Provides method");
        return (IProjectTracking) projectTracking;
    }

    @Override
    public IProjectTracking get() {
        return provideProjectTracking(this.module, this.projectTrackingProvider.get());
    }
}
