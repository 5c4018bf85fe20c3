/*
 * For each PaymentsActivity injected, a dispatching injector picks this factory from the
 * class-keyed map and creates a new PaymentsActivitySubcomponent holding the activity. That
 * subcomponent injects it using the parent's bindings plus PaymentsModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.PaymentsModule;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity;

/**
 * Registers an injector factory for PaymentsActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.class)
public abstract class CommonModule_BindPaymentsActivity {
  private CommonModule_BindPaymentsActivity() {
  }

  /**
   * Dagger rejects the build if any other installed module puts an entry under
   * PaymentsActivity.class in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {PaymentsModule.class})
  public interface PaymentsActivitySubcomponent extends AndroidInjector<PaymentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsActivity> {
    }
  }
}
