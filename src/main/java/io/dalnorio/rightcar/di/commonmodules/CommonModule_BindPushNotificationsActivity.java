/*
 * When a PushNotificationsActivity is injected, a dispatching injector reads this factory from the
 * map by the activity's exact class. Its create builds a PushNotificationsActivitySubcomponent
 * bound to that activity, which then injects the activity's fields.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.PushNotificationsModule;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;

/**
 * Registers an injector factory for PushNotificationsActivity in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.class)
public abstract class CommonModule_BindPushNotificationsActivity {
  private CommonModule_BindPushNotificationsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PushNotificationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationsActivitySubcomponent.Factory builder);

  /**
   * PushNotificationsModule is added only to this subcomponent, so its bindings can use the
   * parent's bindings and the activity instance but stay hidden from the parent.
   */
  @Subcomponent(modules = {PushNotificationsModule.class})
  public interface PushNotificationsActivitySubcomponent extends AndroidInjector<PushNotificationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationsActivity> {
    }
  }
}
