/*
 * One stateless factory instance is shared through getInstance(), while each get() call returns a
 * new MembershipStateMapperImpl.
 */
package com.zalvara.android.di.state.payment;

import dagger.internal.Factory;

public final class PaymentStateFactory implements Factory<MembershipStateMapperImpl> {
  private static final PaymentStateFactory INSTANCE = new PaymentStateFactory();

  @Override
  public MembershipStateMapperImpl get() {
    return new MembershipStateMapperImpl();
  }

  public static PaymentStateFactory getInstance() {
    return INSTANCE;
  }
}
