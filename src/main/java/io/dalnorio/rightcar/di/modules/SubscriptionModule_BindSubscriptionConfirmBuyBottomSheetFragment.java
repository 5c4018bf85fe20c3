/*
 * Lets SubscriptionConfirmBuyBottomSheetFragment get its dependencies: the injector finds the
 * Factory under its class, calls create with the fragment and lets the returned subcomponent
 * inject it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment;

/**
 * Registers an injector factory for SubscriptionConfirmBuyBottomSheetFragment in the class-keyed
 * map that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.class)
public abstract class SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment {
  private SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment() {
  }

  /**
   * Dagger uses the parameter, the subcomponent's Factory, as the map value; no body is needed,
   * and a duplicate key for this class in one component's map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionConfirmBuyBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionConfirmBuyBottomSheetFragmentSubcomponent extends AndroidInjector<SubscriptionConfirmBuyBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionConfirmBuyBottomSheetFragment> {
    }
  }
}
