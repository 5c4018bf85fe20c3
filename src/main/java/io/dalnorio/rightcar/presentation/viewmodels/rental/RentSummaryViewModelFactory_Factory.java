/*
 * Supplies RentSummaryViewModelFactory objects for Dagger: get and newInstance build a new one on
 * every call, while create returns one shared factory that InstanceHolder creates on first use.
 */
package io.dalnorio.rightcar.presentation.viewmodels.rental;

import dagger.internal.Factory;

public final class RentSummaryViewModelFactory_Factory implements Factory<RentSummaryViewModelFactory> {
  @Override
  public RentSummaryViewModelFactory get() {
    return newInstance();
  }

  public static RentSummaryViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentSummaryViewModelFactory newInstance() {
    return new RentSummaryViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final RentSummaryViewModelFactory_Factory INSTANCE = new RentSummaryViewModelFactory_Factory();
  }
}
