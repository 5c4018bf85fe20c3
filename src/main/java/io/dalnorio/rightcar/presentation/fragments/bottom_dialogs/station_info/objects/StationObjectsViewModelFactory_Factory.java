/*
 * Builds StationObjectsViewModelFactory objects from a StationInnerCommonData argument. It holds
 * no providers, so get and newInstance have the same effect.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects;

import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData;

public final class StationObjectsViewModelFactory_Factory {
  public StationObjectsViewModelFactory_Factory() {
  }

  public StationObjectsViewModelFactory get(StationInnerCommonData data) {
    // No check on data happens here; it goes straight to the constructor.
    return newInstance(data);
  }

  public static StationObjectsViewModelFactory_Factory create() {
    return new StationObjectsViewModelFactory_Factory();
  }

  public static StationObjectsViewModelFactory newInstance(StationInnerCommonData data) {
    return new StationObjectsViewModelFactory(data);
  }
}
