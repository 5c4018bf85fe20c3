package io.dalnorio.rightcar.data

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.GsonBuilder
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl
import io.dalnorio.rightcar.data.repositories.RepositoryImpl
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl
import io.dalnorio.rightcar.data.repositories.remote.api.Api
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl
import io.dalnorio.rightcar.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The setup that the start screen downloads and stores in Room is the one the login and rent screens read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupRoundTripTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun setupStoredAtStartIsReadBack() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        // The phone is online: the active network offers internet.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(Api::class.java)
        val database = AppRoomDatabase.getDatabase(context)
        val preferences = PreferencesHelperImpl("test_prefs", "Bearer ", context)
        val profileRepository = ProfileRepositoryImpl(
            RestGatewayImpl(context, api), GatewayNewImpl(context, api), preferences, UserPreferencesImpl(context), database
        )

        assertTrue(profileRepository.getSetupV2().isSuccess)

        val repository = RepositoryImpl(database, preferences)
        assertFalse(repository.getSetupCaptcha().isAttestationEnabled)
        assertEquals("1600", repository.getSetupRentalFeedbackPhotoMaxSize())
        assertTrue(repository.getSetupRentalFeedbackEnabled())
        assertTrue(preferences.isPaymentsWalletEnabled())
    }
}
