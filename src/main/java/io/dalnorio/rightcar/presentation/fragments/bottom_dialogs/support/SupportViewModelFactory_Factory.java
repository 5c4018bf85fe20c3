/*
 * Builds SupportViewModelFactory objects from Contacts data; it has no dependencies, so get simply
 * calls newInstance.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support;

import io.dalnorio.rightcar.domain.models.contacts.Contacts;

public final class SupportViewModelFactory_Factory {
  public SupportViewModelFactory_Factory() {
  }

  public SupportViewModelFactory get(Contacts data) {
    // No check on data happens here; it is passed through as received.
    return newInstance(data);
  }

  public static SupportViewModelFactory_Factory create() {
    return new SupportViewModelFactory_Factory();
  }

  public static SupportViewModelFactory newInstance(Contacts data) {
    return new SupportViewModelFactory(data);
  }
}
