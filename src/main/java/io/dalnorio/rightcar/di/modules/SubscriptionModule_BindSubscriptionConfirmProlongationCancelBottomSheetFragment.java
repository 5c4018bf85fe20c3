/*
 * Lets SubscriptionConfirmProlongationCancelBottomSheetFragment get its dependencies through a
 * subcomponent that the Factory stored under its class builds for each instance, which then
 * injects that instance's members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment;

/**
 * Registers an injector factory for SubscriptionConfirmProlongationCancelBottomSheetFragment in
 * the class-keyed map that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.class)
public abstract class SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment {
  /**
   * No instance is ever made: Dagger reads only the annotations, and the single method is
   * abstract.
   */
  private SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionConfirmProlongationCancelBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it supplies only the fragment given to create and the parent component's
   * bindings; each injection builds a new one.
   */
  @Subcomponent
  public interface SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent extends AndroidInjector<SubscriptionConfirmProlongationCancelBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionConfirmProlongationCancelBottomSheetFragment> {
    }
  }
}
