/*
 * Robolectric tests of the first-run path: the how-to-use pager, phone-and-code login against the
 * test backend, the language screen and the registration form. Each test builds its activities
 * with Robolectric and drives them by clicks and text input. It runs queued main-looper work
 * through idle() or waits with awaitUntil. When a screen starts another activity, the test takes
 * the recorded intent through awaitNextActivity or nextStartedActivity and builds the next screen
 * from it, so each flow runs screen by screen. openCodeScreen brings a test to the point where the
 * server has sent a code for PHONE.
 */
package io.dalnorio.rightcar.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.utils.data_generator.how_to_use.getHowToUseInstructions
import com.hbb20.CountryCodePicker
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import android.content.Intent
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.customview.pins.PinField
import io.dalnorio.rightcar.presentation.activities.camera.CameraActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The how-to-use guide, login by phone and code, registration, language. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : BackendTest() {

    /**
     * Runs every task now queued on the paused main looper. The tests call it after builds and
     * clicks, so that posted UI work such as a page change takes effect before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun guidePagesWithNextThenSkipOpensLogin() {
        val context = RuntimeEnvironment.getApplication()
        val guide = Robolectric.buildActivity(HowToUseActivity::class.java, HowToUseActivity.newInstanceFromStart(context)).setup().get()
        idle()
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
        // The pager must hold one page for each entry that getHowToUseInstructions returns for the
        // same context.
        assertEquals(getHowToUseInstructions(context).size, pager.adapter!!.itemCount)
        guide.findViewById<View>(R.id.nextStepButton).performClick()
        idle()
        // One Next click moves the pager from page 0 to page 1. idle() runs first so the pager
        // applies the move.
        assertEquals(1, pager.currentItem)
        guide.findViewById<View>(R.id.skipButton).performClick()
        assertEquals(LoginActivity::class.java.name, awaitNextActivity(guide).component?.className)
    }

    /** A rotation keeps the one guide the fragment manager restores; no second one is added over it. */
    @Test
    fun guideRecreatedHoldsOneGuide() {
        val context = RuntimeEnvironment.getApplication()
        // Calling recreate() after setup() destroys and rebuilds the activity the way a
        // configuration change would, and passes saved state to the new instance.
        val guide = Robolectric.buildActivity(HowToUseActivity::class.java, HowToUseActivity.newInstanceFromStart(context)).setup().recreate().get()
        idle()
        assertEquals(1, guide.supportFragmentManager.fragments.count { it is HowToUseFragment })
    }

    @Test
    fun guideLastPageHidesSkipAndItsButtonOpensLogin() {
        val context = RuntimeEnvironment.getApplication()
        val guide = Robolectric.buildActivity(HowToUseActivity::class.java, HowToUseActivity.newInstanceFromStart(context)).setup().get()
        idle()
        val next = guide.findViewById<TextView>(R.id.nextStepButton)
        // itemCount − 1 clicks reach the last page. For example, with 4 pages, 3 clicks land on
        // index 3.
        repeat(guide.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount - 1) { next.performClick(); idle() }
        assertFalse(guide.findViewById<View>(R.id.skipButton).isShown)
        // On the last page the Next button shows the guide_next_button_last text, and one more
        // click leaves the guide instead of paging.
        assertEquals(context.getString(R.string.guide_next_button_last), next.text)
        next.performClick()
        assertEquals(LoginActivity::class.java.name, awaitNextActivity(guide).component?.className)
    }

    @Test
    fun phoneAndServerCodeLogIn() {
        val login = openCodeScreen(PHONE)
        // The code field has as many places as the code the server sent.
        val codeField = login.findViewById<PinField>(R.id.codeInput)
        assertEquals(server.lastCode(PHONE)!!.length, codeField.numberOfFields)
        codeField.setText(server.lastCode(PHONE))
        assertEquals(MainKickActivity::class.java.name, awaitNextActivity(login).component?.className)
        // A non-blank token shows that the session was stored, not only that the main screen was
        // started.
        assertTrue(token().isNotBlank())
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        val login = openCodeScreen(PHONE)
        // Picks a code that cannot match the one sent: "1111" when the server sent "0000",
        // otherwise "0000".
        login.findViewById<EditText>(R.id.codeInput).setText(if (server.lastCode(PHONE) == "0000") "1111" else "0000")
        awaitUntil(10) { shownTexts(login).any { it.contains("Неверный или устаревший код") } }
        // No activity was started, so the refused code leaves the user on the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun languageChoiceIsSavedAndTheAppRestartsInIt() {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LocalizationActivity::class.java, LocalizationActivity.newInstance(context)).setup().get()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The list has one row for each entry of settings_locales_variants.
        assertEquals(context.resources.getStringArray(R.array.settings_locales_variants).size, list.adapter!!.itemCount)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "English" in texts(it) }.performClick()
        idle()
        // The choice is stored in the "preferences" file under selected_language before the screen
        // is left.
        assertEquals("en", context.getSharedPreferences("preferences", 0).getString("selected_language", null))
        screen.findViewById<View>(R.id.toolbarBackArrowLeft).performClick()
        // The back arrow starts SplashScreenActivity. Robolectric only records that intent, so the
        // splash is built from it next.
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, restart.component?.className)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, restart).setup().get()
        assertEquals("en", splash.resources.configuration.locales[0].language)
        // The restart opens the first-launch guide (no BaseActivity: it keeps the phone's language); the login screen after it speaks English.
        val guide = Robolectric.buildActivity(HowToUseActivity::class.java, awaitNextActivity(splash)).setup().get()
        guide.findViewById<View>(R.id.skipButton).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitNextActivity(guide)).setup().get()
        idle()
        assertTrue("Get a code by SMS" in texts(login.window.decorView))
    }

    @Test
    fun registrationRefusesToSendWithoutTheRequiredPhotos() {
        logIn()
        val context = RuntimeEnvironment.getApplication()
        // After logIn, the app is started through the splash, and the intent the splash starts is
        // taken before the registration screen is built.
        awaitNextActivity(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get())
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java, RegistrationActivity.newInstance(context, "", null, true)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil(10) { list.childCount > 0 }
        // Texts are gathered in two passes, before and after the scroll. The RecyclerView only has
        // children for the rows that are laid out, and rows scrolled off may be recycled.
        val shown = shownTexts(screen).toMutableList()
        list.getChildAt(0).findViewById<EditText>(R.id.textAreaET).setText("Иванов Иван")
        // The photo rows lie below the fold: the user scrolls down to them.
        list.scrollToPosition(list.adapter!!.itemCount - 1); idle()
        shown += shownTexts(screen)
        // The region Калуга and both photo titles must each appear in one of the two passes.
        assertTrue(listOf("Калуга", "Паспорт", "Селфи с паспортом").all { it in shown })
        // Name and region are there, the required photos are not: the app's own check keeps the send button off.
        assertFalse(screen.findViewById<View>(R.id.registrationSendDocumentsButton).isEnabled)
    }

    @Test
    fun registrationSendsFieldsAndPhotosThenOpensTheMap() {
        logIn()
        val context = RuntimeEnvironment.getApplication()
        // The camera permission is granted up front, because CameraActivity is built for each
        // photo below.
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        awaitNextActivity(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get())
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java, RegistrationActivity.newInstance(context, "", null, true)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil(10) { list.childCount > 0 }
        list.getChildAt(0).findViewById<EditText>(R.id.textAreaET).setText("Иванов Иван")
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(R.id.registrationRegionButton) }.performClick()
        // The region button, found among the laid-out rows, opens an AlertDialog. The item at list
        // position 1 is chosen from it.
        awaitUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        list.scrollToPosition(list.adapter!!.itemCount - 1); idle()
        // For each required photo: tap its row, take the intent the registration screen starts,
        // build the camera from it and shoot. The camera's result is then handed back with
        // receiveResult, because separately built Robolectric activities are not linked.
        for (title in listOf("Паспорт", "Селфи с паспортом")) {
            (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }.performClick()
            val cameraIntent = awaitNextActivity(screen)
            val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraIntent).setup().get()
            camera.findViewById<View>(R.id.takePicture).performClick()
            // The camera's result code and intent are read only after it is finishing.
            awaitUntil(10) { camera.isFinishing }
            shadowOf(screen).receiveResult(cameraIntent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
            idle()
        }
        val send = screen.findViewById<View>(R.id.registrationSendDocumentsButton)
        assertTrue(send.isEnabled)
        send.performClick()
        // The server takes the documents only when every required field and photo came in the multipart request.
        fun answer() = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
            .firstOrNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Документы приняты" }
        // answer() searches the shown AlertDialogs again on each poll for the "Документы приняты"
        // message. Its positive button then leads to the main screen.
        awaitUntil(10) { answer() != null }
        answer()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainKickActivity::class.java.name, awaitNextActivity(screen).component?.className)
        // The region chosen at list position 1 earlier must come back from the profile as Тула.
        assertEquals("Тула", backendJson(server.baseUrl(), "GET", "api/v1/profile")["region"].asJsonObject["title"].asString)
    }

    /** The login screen as a fresh install shows it: the user picks Russia, types the number and asks for the code. */
    private fun openCodeScreen(phone: String): LoginActivity {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getLoginActivityIntent(context, true)).setup().get()
        idle()
        login.findViewById<CountryCodePicker>(R.id.ccp_full_number).setCountryForNameCode("RU")
        // The picker already holds the country, so the field gets the number without "+7":
        // "+79990000002" becomes "9990000002".
        login.findViewById<EditText>(R.id.et_number).setText(phone.removePrefix("+7"))
        login.findViewById<View>(R.id.btn_get_sms).performClick()
        // The screen is ready only when the server has recorded a code for this phone and the
        // codeInput view exists. Either one alone is not enough.
        awaitUntil(10) { server.lastCode(phone) != null && login.findViewById<View?>(R.id.codeInput) != null }
        return login
    }

    /** Texts of the screen and of the dialogs it shows. */
    private fun shownTexts(activity: androidx.fragment.app.FragmentActivity): List<String> =
        texts(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.view }.flatMap { texts(it) }

    private companion object {
        /**
         * server.lastCode is looked up by this exact string, so the login tests pass the same
         * PHONE both to the screen and to the lookup.
         */
        const val PHONE = "+79990000002"
    }
}
