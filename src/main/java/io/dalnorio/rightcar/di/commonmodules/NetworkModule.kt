/*
 * Builds the app's HTTP stack for Dagger: one Gson, a header-adding and response-checking
 * interceptor, a debug-only Chucker inspector, the OkHttpClient and the Retrofit Api built on
 * them. Each request first passes through the token interceptor. It adds version, language and
 * device headers plus the saved token, then reads the whole response body into memory. It parses
 * that body as Message to open the update screen or the server-error screen, and returns a new
 * response rebuilt from the buffered bytes. The same Gson handles that parsing and also serves as
 * Retrofit's converter.
 */
package io.dalnorio.rightcar.di.commonmodules

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.api.Api
import io.dalnorio.rightcar.di.scopes.BuildConfigScope
import io.dalnorio.rightcar.di.scopes.ChuckInterceptor
import io.dalnorio.rightcar.di.scopes.TokenInterceptor
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import java.text.DateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .setDateFormat(DateFormat.LONG)
        .create()

    @Provides
    @TokenInterceptor
    @Singleton
    fun provideTokenInterceptor(
        mPreferences: PreferencesHelper,
        gson: Gson,
        context: Context
    ): Interceptor {
        return Interceptor { chain ->
            fun reportFailure(e: Exception): Nothing {
                CrashlyticsUtils.sendThrowableNonFatal(e)
                Timber.e(e)
                throw e
            }

            // Reports without throwing; only if reporting itself throws is that new exception
            // handed to reportFailure and rethrown.
            fun reportSoft(e: Exception) {
                try {
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                    Timber.e(e)
                } catch (e: Exception) {
                    reportFailure(e)
                }
            }

            val request = chain.request()

            val authHeaderName = context.getString(R.string.header_with_auth_for_request_name)
            // header() replaces any value the caller set under these four names, so they always
            // carry the app's own values.
            val builder = request.newBuilder()
                .header(
                    context.getString(R.string.header_with_version_name_for_request_name),
                    context.getString(
                        R.string.header_with_version_name_for_request_pattern_value,
                        BuildConfigUtils.versionName
                    )
                )
                .header(
                    context.getString(R.string.header_with_language_for_request_name),
                    Locale.getDefault().language
                )
                .header(
                    context.getString(R.string.header_with_device_model_info_for_request_name),
                    DeviceInfoUtils.deviceInfoModel
                )
                .header(
                    context.getString(R.string.header_with_device_model_os_for_request_name),
                    DeviceInfoUtils.deviceInfoOSVersion
                )
            // The token is added only when the user is authorized and the request has no auth
            // header yet, so a header set on a single call wins over the saved token.
            if (mPreferences.isAuth()) {
                if (request.header(authHeaderName) == null)
                    builder.addHeader(
                        name = authHeaderName,
                        value = mPreferences.getToken()
                    )
            }
            val response: Response
            val bufResponse: ByteArray
            try {
                response = chain.proceed(builder.build())
                // bytes() consumes and closes the body, so it can't be read again; every later
                // step therefore works on bufResponse, and the final step builds a new body from
                // it.
                bufResponse = response.body!!.bytes()
            } catch (e: Exception) {
                reportFailure(e)
            }
            // Stays null if reading the status throws, which skips the body checks but still
            // returns the buffered response.
            var isSuccessful: Boolean? = null
            try {
                isSuccessful = response.isSuccessful
            } catch (e: Exception) {
                reportSoft(e)
            }
            if (isSuccessful != null) {
                try {
                    val rawData = String(bufResponse)
                    if (isSuccessful) {
                        Timber.d("raw JSON response is: %s", rawData)
                        if (!rawData.isBlank()) {
                            // Successful bodies are checked for an error-code list; the loop stops
                            // at the first update code and passes the first error message, or
                            // null, to the update screen.
                            val message = gson.fromJson(rawData, Message::class.java)
                            message?.errorCodes?.let { errorCodes ->
                                for (errorCode in errorCodes) {
                                    // 426: the app has to be updated
                                    if (errorCode == NetworkErrors.ERROR_INVALIDATE_VERSION_CODE) {
                                        startUpdateActivity(context, message.errorMessages?.getOrNull(0))
                                        break
                                    }
                                }
                            }
                            response.newBuilder().body(
                                rawData.toResponseBody(
                                    response.body?.contentType()
                                )
                            ).build()
                        }
                    } else {
                        // For failed responses only the top-level code is checked; a
                        // service-unavailable or bad-gateway code opens the server technical error
                        // screen, and any other code passes through unchanged.
                        Timber.d("raw JSON response is: %s", rawData)
                        if (!rawData.isBlank()) {
                            val message = gson.fromJson(rawData, Message::class.java)
                            when (message.code) {
                                in listOf(
                                    NetworkErrors.ERROR_SERVICE_UNAVAILABLE,
                                    NetworkErrors.ERROR_BAD_GATEWAY
                                ) -> startServerTechnicErrorActivity(
                                    context
                                )
                            }
                            response.newBuilder().body(
                                rawData.toResponseBody(
                                    response.body?.contentType()
                                )
                            ).build()
                        }
                    }
                } catch (e: Exception) {
                    // Parse or screen-start errors are reported but don't fail the call.
                    reportSoft(e)
                }
            }
            // The lambda's result: a copy of the response whose body is the buffered bytes with
            // the original content type, so Retrofit can still read it.
            try {
                val mediaType: MediaType? = response.body?.contentType()
                response.newBuilder().body(
                    bufResponse.toResponseBody(
                        mediaType
                    )
                ).build()
            } catch (e: Exception) {
                reportFailure(e)
            }
        }
    }

    @Provides
    @ChuckInterceptor
    @Singleton
    fun provideChuckerInterceptor(context: Context): Interceptor {
        // Keeps captured calls for one hour and shows a notification for them.
        val collector = ChuckerCollector(
            context = context,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
        // Bodies over 250,000 bytes are cut, Auth-Token and Bearer header values are hidden, and
        // response bodies are read even when the app doesn't consume them.
        return ChuckerInterceptor.Builder(context)
            .collector(collector)
            .maxContentLength(250_000L)
            .redactHeaders("Auth-Token", "Bearer")
            .alwaysReadResponseBody(true)
            .build()
    }

    @Provides
    @Singleton
    fun getOkHttpClient(
        @TokenInterceptor tokenInterceptor: Interceptor,
        @ChuckInterceptor chuckInterceptor: Interceptor
    ): OkHttpClient {
        // Interceptors run in the order they are added, so the token interceptor runs first; the
        // debug logger and Chucker see requests with its headers and see responses before it
        // inspects them. Each timeout is 60 seconds.
        return OkHttpClient.Builder().apply {
            addInterceptor(tokenInterceptor)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // Release builds carry only the token interceptor.
            if (BuildConfigUtils.isDebugMode()) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                addInterceptor(chuckInterceptor)
            }
        }.build()
    }

    @Provides
    @Singleton
    fun provideApiClass(
        client: OkHttpClient,
        gson: Gson,
        @BuildConfigScope mBaseUrl: String
    ): Api {
        // Api calls go to the base URL bound under @BuildConfigScope, run through this client, and
        // return RxJava 2 types.
        return Retrofit.Builder().baseUrl(mBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(Api::class.java)
    }

    /**
     * Called from the interceptor, so it runs on OkHttp's thread with the injected Context;
     * textBody may be null.
     */
    private fun startUpdateActivity(context: Context, textBody: String? = null) {
        with(context) {
            startActivity(UpdateAppActivity.getUpdateActivity(this, textBody))
        }
    }

    /**
     * Builds the intent through the activity's own factory and starts it from the given Context.
     */
    private fun startServerTechnicErrorActivity(context: Context) {
        with(context) {
            startActivity(ServerTechnicErrorActivity.getServerTechnicErrorActivity(this))
        }
    }
}
