/*
 * Calls getSetupV2 through a ProfileRepositoryImpl wired by hand to the local BackendServer. It
 * then reads the values back through a separate RepositoryImpl built on the same database and
 * preferences. The assertions pass only if the values the server sends survive storage unchanged,
 * so they depend on what BackendServer returns for the setup call.
 */
package io.dalnorio.rightcar.data

import com.google.gson.GsonBuilder
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl
import io.dalnorio.rightcar.data.repositories.RepositoryImpl
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl
import io.dalnorio.rightcar.data.repositories.remote.api.Api
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl
import io.dalnorio.rightcar.jobs.BackendTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The setup that the start screen downloads and stores in Room is the one the login and rent screens read. */
@RunWith(RobolectricTestRunner::class)
class SetupRoundTripTest : BackendTest() {

    @Test
    fun setupStoredAtStartIsReadBack() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        // Gson reads only fields marked @Expose; fields without the annotation stay at their
        // defaults.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // The base URL points at the server that BackendTest started for this test; Retrofit needs
        // it to end in a slash.
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(Api::class.java)
        // This is the process-wide database that stopBackend empties after each test, so no setup
        // from an earlier test can be read back here.
        val database = AppRoomDatabase.getDatabase(context)
        // The RepositoryImpl below gets this same instance, so values kept in preferences rather
        // than Room are seen by both.
        val preferences = PreferencesHelperImpl("test_prefs", "Bearer ", context)
        val profileRepository = ProfileRepositoryImpl(
            RestGatewayImpl(context, api), GatewayNewImpl(context, api), preferences, UserPreferencesImpl(context), database
        )

        // This call must come first, because the reads below find only what it stored.
        assertTrue(profileRepository.getSetupV2().isSuccess)

        // Built from the database and preferences alone, with no api, so it can answer only from
        // what is already stored.
        val repository = RepositoryImpl(database, preferences)
        assertFalse(repository.getSetupCaptcha().isAttestationEnabled)
        // The maximum photo size comes back as a string.
        assertEquals("1600", repository.getSetupRentalFeedbackPhotoMaxSize())
        assertTrue(repository.getSetupRentalFeedbackEnabled())
        assertTrue(preferences.isPaymentsWalletEnabled())
    }
}
