/*
 * Supplies an OkHttp Interceptor by passing the NetworkModule and a Context from its provider to
 * the module's provideChuckerInterceptor, and rejects a null result.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideChuckerInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Interceptor get() {
        // The Context is fetched from its provider on every call, so each get() runs the module
        // method anew.
        return provideChuckerInterceptor(module, contextProvider.get());
    }

    public static NetworkModule_ProvideChuckerInterceptorFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideChuckerInterceptorFactory(module, contextProvider);
    }

    /**
     * get() delegates here, and this method also works without a factory instance; a null return
     * from the module throws a NullPointerException.
     */
    public static Interceptor provideChuckerInterceptor(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
    }
}
