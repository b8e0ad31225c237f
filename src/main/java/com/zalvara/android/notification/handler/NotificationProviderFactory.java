package com.zalvara.android.notification.handler;

import javax.inject.Provider;

import com.melvozo.notificationcreator.d;
import com.melvozo.notificationcreator.f;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Delegates construction of the notification collection to the module and rejects a null result.
 */
public final class NotificationProviderFactory implements Factory<f> {
  private final NotificationCollectionFactory module;

  private final Provider<Set<d<?>>> notificationsProvider;

  public NotificationProviderFactory(NotificationCollectionFactory module,
      Provider<Set<d<?>>> notificationsProvider) {
    this.module = module;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public f get() {
    return provideNotifications(module, notificationsProvider.get());
  }

  /**
   * Static so generated code can call the module method directly without a factory instance.
   */
  public static f provideNotifications(NotificationCollectionFactory target,
      Set<d<?>> notifications) {
    f collection = target.createCollection(notifications);
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not marked nullable.
    Preconditions.checkNotNull(collection, "Cannot return null from a non-@Nullable @Provides method");
    return collection;
  }
}
