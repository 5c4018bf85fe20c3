/*
 * Gives a StationObjectsBottomDialogFragment its StationObjectsViewModelFactory.Factory for
 * Dagger. injectMembers takes one inner factory from the stored provider and passes it to the
 * static injectViewModelInnerFactory, which sets the fragment's viewModelInnerFactory field. The
 * fragment later supplies its own data to that inner factory.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationObjectsBottomDialogFragment_MembersInjector implements MembersInjector<StationObjectsBottomDialogFragment> {
  private final Provider<StationObjectsViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public StationObjectsBottomDialogFragment_MembersInjector(
      Provider<StationObjectsViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<StationObjectsBottomDialogFragment> create(
      Provider<StationObjectsViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new StationObjectsBottomDialogFragment_MembersInjector(viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(StationObjectsBottomDialogFragment instance) {
    // get() runs once per injected fragment.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(StationObjectsBottomDialogFragment instance,
      StationObjectsViewModelFactory.Factory viewModelInnerFactory) {
    // The field is written directly and has to be reachable from this package.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
