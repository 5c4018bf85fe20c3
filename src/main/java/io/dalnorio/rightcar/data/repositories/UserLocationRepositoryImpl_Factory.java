/*
 * Builds UserLocationRepositoryImpl objects, which need no dependencies, and create() hands out
 * one shared factory instance.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

public final class UserLocationRepositoryImpl_Factory implements Factory<UserLocationRepositoryImpl> {
  @Override
  public UserLocationRepositoryImpl get() {
    return newInstance();
  }

  public static UserLocationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocationRepositoryImpl newInstance() {
    return new UserLocationRepositoryImpl();
  }

  /**
   * The JVM initialises this holder class, and with it INSTANCE, only once, when create() first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final UserLocationRepositoryImpl_Factory INSTANCE = new UserLocationRepositoryImpl_Factory();
  }
}
