/*
 * Lets PushNotificationDetailFragment get its dependencies: the injector takes the Factory under
 * the fragment's class, calls create with that fragment, and the returned subcomponent injects its
 * members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment;

/**
 * Registers an injector factory for PushNotificationDetailFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.class)
public abstract class PushNotificationsModule_BindPushNotificationDetailFragment {
  private PushNotificationsModule_BindPushNotificationDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PushNotificationDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationDetailFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so what it can supply is the fragment passed to create plus the bindings of
   * the component that installs this module; every injection makes a new one.
   */
  @Subcomponent
  public interface PushNotificationDetailFragmentSubcomponent extends AndroidInjector<PushNotificationDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationDetailFragment> {
    }
  }
}
