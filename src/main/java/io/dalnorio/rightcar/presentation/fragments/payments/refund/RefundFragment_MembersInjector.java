/*
 * Fills the two injected members of a RefundFragment from providers: the dagger-android injector
 * that its DaggerFragment base needs, and the RefundViewModelFactory used to create the screen's
 * view model. Both providers are queried on every injectMembers call, so sharing of instances is
 * decided by the providers' scopes.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a RefundFragment.
 */
public final class RefundFragment_MembersInjector implements MembersInjector<RefundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RefundViewModelFactory> viewModelFactoryProvider;

  public RefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefundViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefundViewModelFactory> viewModelFactoryProvider) {
    return new RefundFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundFragment instance) {
    // The base-class injector is set first, through the injector that dagger-android generates for
    // DaggerFragment, and then the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so RefundFragment must keep viewModelFactory non-private.
   */
  public static void injectViewModelFactory(RefundFragment instance, RefundViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
