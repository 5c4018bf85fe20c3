/*
 * Lets SubscriptionFragment get its dependencies: the Factory under its class creates a
 * subcomponent for the given instance, and that subcomponent injects the fragment's members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment;

/**
 * Registers an injector factory for SubscriptionFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.class)
public abstract class SubscriptionModule_BindSubscriptionFragment {
  private SubscriptionModule_BindSubscriptionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
    /**
     * Its inherited create binds the fragment as an instance in the new subcomponent, so that
     * subcomponent's bindings may depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {
    }
  }
}
