/*
 * Builds the OkHttpClient by handing two interceptors to a NetworkModule instance, which returns
 * the configured client. The factory keeps that module object along with one provider per
 * interceptor; get() resolves both providers on each call and passes their results in a fixed
 * order.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Unlike the constants factories, this module is an instance with its own state, so it is stored
   * and passed in rather than reached statically.
   */
  private final NetworkModule module;

  private final Provider<Interceptor> tokenInterceptorProvider;

  private final Provider<Interceptor> chuckInterceptorProvider;

  public NetworkModule_GetOkHttpClientFactory(
      NetworkModule module,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> chuckInterceptorProvider) {
    this.module = module;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors share the type Interceptor, so their order must stay token first, then
    // chuck; swapped arguments would still compile but hand each interceptor to the other's
    // parameter.
    return getOkHttpClient(module, tokenInterceptorProvider.get(), chuckInterceptorProvider.get());
  }

  public static NetworkModule_GetOkHttpClientFactory create(
      NetworkModule module,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> chuckInterceptorProvider) {
    return new NetworkModule_GetOkHttpClientFactory(module, tokenInterceptorProvider, chuckInterceptorProvider);
  }

  public static OkHttpClient getOkHttpClient(NetworkModule instance,
      Interceptor tokenInterceptor, Interceptor chuckInterceptor) {
    // The client comes from the module's getOkHttpClient, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient(tokenInterceptor, chuckInterceptor));
  }
}
