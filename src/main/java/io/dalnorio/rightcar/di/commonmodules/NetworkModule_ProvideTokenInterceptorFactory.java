/*
 * Supplies an OkHttp Interceptor from NetworkModule.provideTokenInterceptor. It hands that method
 * a PreferencesHelper, a Gson and a Context, and each one is resolved from its own provider only
 * when get() runs, not when the factory is built.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    /**
     * Source of the preferences object given to the interceptor; it is resolved again on each
     * get().
     */
    private final Provider<PreferencesHelper> mPreferencesProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module, Provider<PreferencesHelper> mPreferencesProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.mPreferencesProvider = mPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Interceptor get() {
        // Nothing is cached here: two get() calls create two interceptors unless the module method
        // itself returns a shared one.
        return provideTokenInterceptor(module, mPreferencesProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    public static NetworkModule_ProvideTokenInterceptorFactory create(
            NetworkModule module, Provider<PreferencesHelper> mPreferencesProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideTokenInterceptorFactory(module, mPreferencesProvider, gsonProvider, contextProvider);
    }

    /**
     * Throws a NullPointerException if the module method returns null, so callers never receive a
     * null Interceptor.
     */
    public static Interceptor provideTokenInterceptor(NetworkModule instance, PreferencesHelper mPreferences, Gson gson, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor(mPreferences, gson, context));
    }
}
