/*
 * Fills the two injected members of a YandexTaxometrFragment from providers: the dagger-android
 * injector for its DaggerFragment base, and the YandexTaxometrViewModelFactory stored in
 * mViewModelFactory. Every injectMembers call gets values from both providers again, so the
 * providers' scopes decide whether instances are shared.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mViewModelFactory field of a YandexTaxometrFragment.
 */
public final class YandexTaxometrFragment_MembersInjector implements MembersInjector<YandexTaxometrFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<YandexTaxometrViewModelFactory> mViewModelFactoryProvider;

  public YandexTaxometrFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YandexTaxometrViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<YandexTaxometrFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YandexTaxometrViewModelFactory> mViewModelFactoryProvider) {
    return new YandexTaxometrFragment_MembersInjector(
        androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YandexTaxometrFragment instance) {
    // The base-class injector goes in first, then the fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mViewModelFactory in YandexTaxometrFragment must be non-private.
   */
  public static void injectMViewModelFactory(YandexTaxometrFragment instance, YandexTaxometrViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
