/*
 * Builds a GatewayNewImpl for dependency injection: each call to get() takes a Context and an Api
 * from their providers and passes them to the constructor through newInstance, so every call
 * yields a new instance.
 */
package io.dalnorio.rightcar.data.repositories.remote;

import android.content.Context;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.api.Api;

import javax.inject.Provider;

public final class GatewayNewImpl_Factory implements Factory<GatewayNewImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public GatewayNewImpl_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GatewayNewImpl get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  /**
   * create only stores the providers; nothing is fetched from them until get() is called.
   */
  public static GatewayNewImpl_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new GatewayNewImpl_Factory(contextProvider, apiProvider);
  }

  public static GatewayNewImpl newInstance(Context context, Api api) {
    return new GatewayNewImpl(context, api);
  }
}
