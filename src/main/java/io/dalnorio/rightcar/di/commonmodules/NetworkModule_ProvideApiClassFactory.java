/*
 * Builds the Api instance for the injection graph. get() takes an OkHttpClient, a Gson and a base
 * URL string from its three providers and passes them, along with the NetworkModule, to the
 * module's provideApiClass. A null result from the module fails at once instead of reaching
 * consumers.
 */
package io.dalnorio.rightcar.di.commonmodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnorio.rightcar.data.repositories.remote.api.Api;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiClassFactory implements Factory<Api> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Gives the base URL string passed as the third argument to provideApiClass.
     */
    private final Provider<String> mBaseUrlProvider;

    public NetworkModule_ProvideApiClassFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> mBaseUrlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.mBaseUrlProvider = mBaseUrlProvider;
    }

    @Override
    public Api get() {
        // Each call asks every provider again and goes through the module again; this factory
        // holds no instance of its own.
        return provideApiClass(module, clientProvider.get(), gsonProvider.get(), mBaseUrlProvider.get());
    }

    public static NetworkModule_ProvideApiClassFactory create(
            NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> mBaseUrlProvider) {
        return new NetworkModule_ProvideApiClassFactory(module, clientProvider, gsonProvider, mBaseUrlProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     */
    public static Api provideApiClass(NetworkModule instance, OkHttpClient client, Gson gson, String mBaseUrl) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiClass(client, gson, mBaseUrl));
    }
}
