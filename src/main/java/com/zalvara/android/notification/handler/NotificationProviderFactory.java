/*
 * Produces a NotificationPool by handing the injected set of NotificationCreator instances to the
 * module's createCollection method, and refuses a null result.
 */
package com.zalvara.android.notification.handler;

import javax.inject.Provider;

import com.melvozo.notificationcreator.NotificationCreator;
import com.melvozo.notificationcreator.NotificationPool;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public final class NotificationProviderFactory implements Factory<NotificationPool> {
  /**
   * Module instance supplied by the caller. There is no static create(), so this factory is built
   * with its constructor directly.
   */
  private final NotificationCollectionFactory module;

  private final Provider<Set<NotificationCreator<?>>> notificationsProvider;

  public NotificationProviderFactory(NotificationCollectionFactory module,
      Provider<Set<NotificationCreator<?>>> notificationsProvider) {
    this.module = module;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public NotificationPool get() {
    return provideNotifications(module, notificationsProvider.get());
  }

  /**
   * Static, so the same creation and null check can run without a factory instance, given a module
   * and an already resolved set.
   */
  public static NotificationPool provideNotifications(NotificationCollectionFactory target,
      Set<NotificationCreator<?>> notifications) {
    NotificationPool collection = target.createCollection(notifications);
    // Throws NullPointerException with this message if createCollection returns null, so callers
    // of get() never receive null.
    Preconditions.checkNotNull(collection, "Cannot return null from a non-@Nullable @Provides method");
    return collection;
  }
}
