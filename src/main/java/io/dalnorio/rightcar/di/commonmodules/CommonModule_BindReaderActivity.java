/*
 * A dispatching injector matches a ReaderActivity's exact class to this map entry and creates a
 * ReaderActivitySubcomponent with the activity. The subcomponent injects the fields from the
 * parent's bindings and ReaderModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.ReaderModule;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;

/**
 * Registers an injector factory for ReaderActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindReaderActivity.ReaderActivitySubcomponent.class)
public abstract class CommonModule_BindReaderActivity {
  private CommonModule_BindReaderActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReaderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ReaderModule.class})
  public interface ReaderActivitySubcomponent extends AndroidInjector<ReaderActivity> {
    // Inherits create(activity) from AndroidInjector.Factory, which binds the activity inside the
    // subcomponent it returns.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderActivity> {
    }
  }
}
