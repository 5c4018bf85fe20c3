/*
 * Builds a RestGatewayImpl from a Context and an Api that come from two providers. The instance
 * method get pulls both values on each call. The static create and newInstance let callers build
 * the factory, or the gateway itself, without going through providers.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest;

import android.content.Context;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.api.Api;

import javax.inject.Provider;

public final class RestGatewayImpl_Factory implements Factory<RestGatewayImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public RestGatewayImpl_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RestGatewayImpl get() {
    // Each call asks both providers again and constructs a new gateway with the values they
    // return.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static RestGatewayImpl_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new RestGatewayImpl_Factory(contextProvider, apiProvider);
  }

  public static RestGatewayImpl newInstance(Context context, Api api) {
    return new RestGatewayImpl(context, api);
  }
}
