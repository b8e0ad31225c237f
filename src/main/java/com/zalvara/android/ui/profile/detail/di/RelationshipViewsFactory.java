/*
 * Abstract, static-only holder that presents an ExperimentPremiumFemaleGate as ActiveCheck. The
 * module's provideNoPostConnectCtaCase is called with the gate, its return is ignored, and the
 * gate itself is returned after a null check.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.relationship.views.ActiveCheck;
import com.zalvara.android.ui.relationship.views.ExperimentPremiumFemaleGate;
import dagger.internal.Preconditions;

public abstract class RelationshipViewsFactory implements dagger.internal.Factory<ActiveCheck> {
    public static ActiveCheck provideNoPostConnectCtaCase(ProfileDetailModule profileDetailModule, ExperimentPremiumFemaleGate experimentPremiumFemaleGate) {
        profileDetailModule.provideNoPostConnectCtaCase(experimentPremiumFemaleGate);
        return (ActiveCheck) Preconditions.checkNotNull(experimentPremiumFemaleGate, "Cannot return null from a non-@Nullable @Provides method");
    }
}
