/*
 * One stateless factory instance is shared through getInstance(), while each get() call returns a
 * new ContactsMapperImpl.
 */
package com.zalvara.android.di.state.referral;

import dagger.internal.Factory;

public final class ReferralStateFactory implements Factory<ContactsMapperImpl> {
  private static final ReferralStateFactory INSTANCE = new ReferralStateFactory();

  @Override
  public ContactsMapperImpl get() {
    return new ContactsMapperImpl();
  }

  public static ReferralStateFactory getInstance() {
    return INSTANCE;
  }
}
