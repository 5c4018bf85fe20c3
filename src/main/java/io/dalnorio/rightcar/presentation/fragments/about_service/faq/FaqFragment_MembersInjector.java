/*
 * Fills the injected fields of a FaqFragment from two providers kept since construction.
 * injectMembers first passes a DispatchingAndroidInjector to DaggerFragment_MembersInjector, then
 * stores a FaqViewModelFactory in the fragment. Each call asks both providers again through get.
 * The static injectMViewModelFactory sets just that field when no injector instance is at hand.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mViewModelFactory field of a FaqFragment.
 */
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FaqViewModelFactory> mViewModelFactoryProvider;

  public FaqFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqViewModelFactory> mViewModelFactoryProvider) {
    return new FaqFragment_MembersInjector(
        androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(FaqFragment instance, FaqViewModelFactory mViewModelFactory) {
    // Assigns the field directly, so mViewModelFactory in FaqFragment must not be private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
