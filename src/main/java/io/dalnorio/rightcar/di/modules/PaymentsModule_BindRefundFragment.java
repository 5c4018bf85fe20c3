/*
 * Lets RefundFragment get its dependencies: the dispatching injector takes the Factory under its
 * class, which creates a subcomponent for the fragment, and that subcomponent fills the fragment's
 * injected members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment;

/**
 * Registers an injector factory for RefundFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.class)
public abstract class PaymentsModule_BindRefundFragment {
  /**
   * Dagger never needs an instance, as the module's only method is abstract.
   */
  private PaymentsModule_BindRefundFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RefundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefundFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RefundFragmentSubcomponent extends AndroidInjector<RefundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefundFragment> {
    }
  }
}
