/*
 * ServerTechnicErrorActivitySubcomponent is registered as a child of the installing component. A
 * dispatching injector given a ServerTechnicErrorActivity finds this factory under its exact class
 * and creates the child with it, and the child injects from parent bindings since it adds no
 * modules.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;

/**
 * Registers an injector factory for ServerTechnicErrorActivity in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.class)
public abstract class CommonModule_BindServerTechnicErrorActivity {
  private CommonModule_BindServerTechnicErrorActivity() {
  }

  /**
   * Without an installed entry under this key, injecting the activity through a dispatching
   * injector throws.
   */
  @Binds
  @IntoMap
  @ClassKey(ServerTechnicErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServerTechnicErrorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ServerTechnicErrorActivitySubcomponent extends AndroidInjector<ServerTechnicErrorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServerTechnicErrorActivity> {
    }
  }
}
