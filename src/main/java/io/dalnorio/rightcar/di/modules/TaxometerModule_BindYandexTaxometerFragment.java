/*
 * Hooks YandexTaxometrFragment into Dagger's Android injection by declaring a subcomponent for it
 * and binding that subcomponent's factory into the map that dispatching injectors search by class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr.YandexTaxometrFragment;

@dagger.Module(subcomponents = TaxometerModule_BindYandexTaxometerFragment.YandexTaxometrFragmentSubcomponent.class)
public abstract class TaxometerModule_BindYandexTaxometerFragment {
  private TaxometerModule_BindYandexTaxometerFragment() {}

  /**
   * The key must be the fragment's exact runtime class, because a subclass of the fragment would
   * find no entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(YandexTaxometrFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YandexTaxometrFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YandexTaxometrFragmentSubcomponent extends AndroidInjector<YandexTaxometrFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YandexTaxometrFragment> {}
  }
}
