/*
 * Lets PushNotificationsListFragment get its dependencies through a subcomponent that the Factory
 * under its class builds for each fragment instance passed in.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment;

/**
 * Registers an injector factory for PushNotificationsListFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.class)
public abstract class PushNotificationsModule_BindPushNotificationsListFragment {
  private PushNotificationsModule_BindPushNotificationsListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PushNotificationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PushNotificationsListFragmentSubcomponent extends AndroidInjector<PushNotificationsListFragment> {
    /**
     * The inherited create binds the given fragment into the new subcomponent, so bindings there
     * may take the fragment as a dependency before it is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationsListFragment> {
    }
  }
}
