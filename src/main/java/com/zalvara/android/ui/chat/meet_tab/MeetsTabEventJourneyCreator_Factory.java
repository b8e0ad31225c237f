package com.zalvara.android.ui.chat.meet_tab;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new MeetsTabEventJourneyCreator from what its providers hand
 * out at that moment.
 */
public final class MeetsTabEventJourneyCreator_Factory implements Factory<MeetsTabEventJourneyCreator> {
  public MeetsTabEventJourneyCreator_Factory() {
  }

  @Override
  public MeetsTabEventJourneyCreator get() {
    return newInstance();
  }

  public static MeetsTabEventJourneyCreator_Factory create() {
    return new MeetsTabEventJourneyCreator_Factory();
  }

  public static MeetsTabEventJourneyCreator newInstance() {
    return new MeetsTabEventJourneyCreator();
  }
}
