/*
 * Lets ReaderOfflineWebViewFragment get its dependencies: the injector map gives the Factory
 * stored under its class, which builds a subcomponent for the instance that then injects it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment;

/**
 * Registers an injector factory for ReaderOfflineWebViewFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.class)
public abstract class ReaderModule_BindReaderOfflineWebViewFragment {
  /**
   * Keeps the module from being instantiated; Dagger reads only its annotations, and its one
   * method is abstract.
   */
  private ReaderModule_BindReaderOfflineWebViewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReaderOfflineWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderOfflineWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReaderOfflineWebViewFragmentSubcomponent extends AndroidInjector<ReaderOfflineWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderOfflineWebViewFragment> {
    }
  }
}
