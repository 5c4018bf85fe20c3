/*
 * Fills the two injected members of a WalletFragment from providers: the dagger-android injector
 * for its DaggerFragment base, and the WalletViewModelFactory stored in mViewModelFactory. Every
 * injectMembers call gets fresh values from both providers, so whether instances are shared
 * depends on the providers' scopes.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mViewModelFactory field of a WalletFragment.
 */
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletViewModelFactory> mViewModelFactoryProvider;

  public WalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletViewModelFactory> mViewModelFactoryProvider) {
    return new WalletFragment_MembersInjector(
        androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The base-class injector goes in before the fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires mViewModelFactory in WalletFragment to be
   * non-private.
   */
  public static void injectMViewModelFactory(WalletFragment instance, WalletViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
