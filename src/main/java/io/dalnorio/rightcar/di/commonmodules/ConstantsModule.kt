package io.dalnorio.rightcar.di.commonmodules

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalnorio.rightcar.BuildConfig
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.di.scopes.BuildConfigScope
import io.dalnorio.rightcar.di.scopes.PreferencesInfo
import io.dalnorio.rightcar.di.scopes.TokenPrefix

/**
 * Values that the rest of the graph reads as plain Strings. The base URL is BuildConfig.BASE_URL
 * unless the system property rightcar.baseUrl names another backend (e.g. a local stand-in).
 */
@Module
object ConstantsModule {

    const val BASE_URL_PROPERTY = "rightcar.baseUrl"

    @Provides
    @BuildConfigScope
    fun getBaseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: BuildConfig.BASE_URL

    /**
     * Put in front of the auth token when it is stored, so the stored value is sent as is in the
     * Authorization header.
     */
    @Provides
    @TokenPrefix
    fun getTokenPrefix(): String = "Bearer "

    @Provides
    @PreferencesInfo
    fun getPreferencesName(context: Context): String = "${context.packageName}_preferences"

    @Provides
    fun getGoogleServiceApiKey(context: Context): String =
        context.getString(R.string.google_api_key)
}
