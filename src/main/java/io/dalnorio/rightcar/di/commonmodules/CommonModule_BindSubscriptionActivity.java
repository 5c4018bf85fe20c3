/*
 * Each injected SubscriptionActivity gets its own SubscriptionActivitySubcomponent. A dispatching
 * injector finds this factory by the activity's exact class and calls create with the activity,
 * and the subcomponent injects it from the parent's bindings together with SubscriptionModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.SubscriptionModule;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;

/**
 * Registers an injector factory for SubscriptionActivity in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.class)
public abstract class CommonModule_BindSubscriptionActivity {
  private CommonModule_BindSubscriptionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionActivitySubcomponent.Factory builder);

  /**
   * SubscriptionModule's bindings are reachable only inside this subcomponent, not from the
   * parent.
   */
  @Subcomponent(modules = {SubscriptionModule.class})
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {
    }
  }
}
