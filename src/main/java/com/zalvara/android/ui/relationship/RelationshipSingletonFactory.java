/*
 * Supplies RelationshipSingleton objects for Dagger through one shared factory that takes no
 * dependencies.
 */
package com.zalvara.android.ui.relationship;

import dagger.internal.Factory;

public final class RelationshipSingletonFactory implements Factory<RelationshipSingleton> {
  private static final RelationshipSingletonFactory INSTANCE = new RelationshipSingletonFactory();

  /**
   * Each call constructs a new RelationshipSingleton; only the factory itself is shared.
   */
  @Override
  public RelationshipSingleton get() {
    return new RelationshipSingleton();
  }

  public static RelationshipSingletonFactory create() {
    return INSTANCE;
  }
}
