/*
 * Writes a QrCodeScannerFragment's two injected dependencies in a fixed order: first the
 * DispatchingAndroidInjector via DaggerFragment_MembersInjector, then a
 * QrCodeScannerViewModelFactory into its field. Both come from providers handed in once. get is
 * called on each of them every time injectMembers runs, so the provider decides whether the
 * fragment receives a shared or a new object. The static create only wraps the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.barcode.qr_find;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a QrCodeScannerFragment.
 */
public final class QrCodeScannerFragment_MembersInjector implements MembersInjector<QrCodeScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<QrCodeScannerViewModelFactory> viewModelFactoryProvider;

  public QrCodeScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QrCodeScannerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QrCodeScannerViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeScannerFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeScannerFragment instance, QrCodeScannerViewModelFactory viewModelFactory) {
    // This is a direct field assignment, so viewModelFactory in QrCodeScannerFragment cannot be
    // private for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
