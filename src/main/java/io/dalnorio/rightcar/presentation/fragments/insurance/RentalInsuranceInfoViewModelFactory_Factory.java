/*
 * Builds RentalInsuranceInfoViewModelFactory objects from values given at call time. It holds no
 * state, and get ends in the same constructor call as newInstance.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import io.dalnorio.rightcar.domain.models.InsuranceInfo;

/**
 * This does not implement Factory, because get needs the assisted insuranceInfo, isInsuranceActive
 * from the caller.
 */
public final class RentalInsuranceInfoViewModelFactory_Factory {
  public RentalInsuranceInfoViewModelFactory_Factory() {
  }

  public RentalInsuranceInfoViewModelFactory get(InsuranceInfo insuranceInfo, boolean isInsuranceActive) {
    return newInstance(insuranceInfo, isInsuranceActive);
  }

  public static RentalInsuranceInfoViewModelFactory_Factory create() {
    return new RentalInsuranceInfoViewModelFactory_Factory();
  }

  /**
   * Each call constructs a new object, whether it comes through get or directly.
   */
  public static RentalInsuranceInfoViewModelFactory newInstance(InsuranceInfo insuranceInfo, boolean isInsuranceActive) {
    return new RentalInsuranceInfoViewModelFactory(insuranceInfo, isInsuranceActive);
  }
}
