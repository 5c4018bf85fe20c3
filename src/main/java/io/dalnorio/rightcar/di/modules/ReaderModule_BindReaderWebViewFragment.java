/*
 * Lets ReaderWebViewFragment get its dependencies through a per-instance subcomponent whose
 * Factory sits in the injector map under the fragment's class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment;

/**
 * Registers an injector factory for ReaderWebViewFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.class)
public abstract class ReaderModule_BindReaderWebViewFragment {
  private ReaderModule_BindReaderWebViewFragment() {
  }

  /**
   * The method is never called; Dagger stores the parameter, the subcomponent Factory, as the
   * value, and the key means only this exact fragment class finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(ReaderWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReaderWebViewFragmentSubcomponent extends AndroidInjector<ReaderWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderWebViewFragment> {
    }
  }
}
