/*
 * One stateless factory instance is shared through getInstance(), while each get() call returns a
 * new FutureMembershipMapperImpl.
 */
package com.zalvara.android.di.state.reward;

import dagger.internal.Factory;

public final class RewardStateFactory implements Factory<FutureMembershipMapperImpl> {
  private static final RewardStateFactory INSTANCE = new RewardStateFactory();

  @Override
  public FutureMembershipMapperImpl get() {
    return new FutureMembershipMapperImpl();
  }

  public static RewardStateFactory getInstance() {
    return INSTANCE;
  }
}
