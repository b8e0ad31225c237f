/*
 * Stateless factory shared through one static instance, whose get() builds a fresh UserTypeMapper
 * on every call.
 */
package com.zalvara.android.di.config.payment;

import dagger.internal.Factory;

public final class PaymentConfigFactory implements Factory<UserTypeMapper> {
  private static final PaymentConfigFactory INSTANCE = new PaymentConfigFactory();

  @Override
  public UserTypeMapper get() {
    return new UserTypeMapper();
  }

  public static PaymentConfigFactory getInstance() {
    return INSTANCE;
  }
}
