/*
 * Tests the profile screen against the test backend: shown user data, the menu's logout, account
 * deletion with and without debt, e-mail change, and the taxometer bonus payout. openProfile logs
 * in, builds the profile activity and binds its first fragment. Menu actions go through clickMenu
 * and confirmDialog, which call listeners directly and then drain the main looper. The private
 * server helper checks results on the backend with a chosen token, so the tests can see a token
 * stop working after logout or deletion.
 */
package io.dalnorio.rightcar.jobs

import android.os.Looper
import io.dalnorio.rightcar.databinding.FragmentProfileBinding
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import android.view.View
import io.dalnorio.rightcar.R
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.dalnorio.rightcar.databinding.FragmentChangeEmailBinding
import io.dalnorio.rightcar.databinding.FragmentTaxometrBinding
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The profile screen, its menu (e-mail, logout, delete) and the taxometer. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : BackendTest() {

    /** What the server answers to [path] (a form body in [form] makes it a POST) for [token]: HTTP code and body. */
    private fun server(path: String, form: String? = null, token: String = token()): Pair<Int, String> {
        // Sends the current token, or a saved one, as the Authorization header.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", token)
        // Any non-null form, even an empty string, switches the request to a URL-encoded POST.
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // Error codes put the body on errorStream; a missing stream yields an empty body.
        return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.reader()?.readText() ?: "")
    }

    private fun clickMenu(id: Int) {
        // Calls the latest popup's listener with the item found by id, then drains the looper so
        // the click's posted work runs.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        idle()
    }

    /** Whether [text] is on the screen: in the activity's views or in any fragment's (sheets and dialogs too). */
    private fun shows(activity: FragmentActivity, text: String) =
        views(activity).any { it is TextView && it.text.toString() == text }

    /**
     * Runs only the tasks already queued on the main looper, without advancing scheduled time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun openProfile(): Pair<ProfileActivity, FragmentProfileBinding> {
        logIn()
        val intent = ProfileActivity.getProfileScooterIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // The profile content lives in the activity's first fragment, which is bound from its
        // view.
        val binding = FragmentProfileBinding.bind(activity.supportFragmentManager.fragments.first().requireView())
        // The phone number arrives from the server, so a non-empty text shows the profile has
        // loaded.
        awaitUntil { binding.profileUserPhone.text.isNotEmpty() }
        return activity to binding
    }

    @Test
    fun profileShowsTheUsersDataAndItsRegistrationOpensRegistration() {
        val (activity, binding) = openProfile()
        assertEquals("+79990000001", binding.profileUserPhone.text.toString())
        // The adapter fills asynchronously; the extra idle lets the RecyclerView lay out its rows
        // before childCount is read.
        awaitUntil { binding.registrationRecycler.adapter!!.itemCount > 0 }
        idle()
        // a new user has the scooter documents and still needs the car ones: the second row's button opens registration
        assertEquals(2, binding.registrationRecycler.childCount)
        binding.registrationRecycler.getChildAt(1).findViewById<View>(R.id.registration_card_button).performClick()
        assertEquals(RegistrationActivity::class.java.name, awaitNextActivity(activity).component?.className)
    }

    @Test
    fun logoutForgetsTheTokenAndOpensLogin() {
        val (activity, binding) = openProfile()
        binding.profileMenuBtn.performClick()
        clickMenu(444)
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, awaitNextActivity(activity).component?.className)
        // The token is cleared asynchronously, after the login screen has been started.
        awaitUntil { token().isEmpty() }
    }

    @Test
    fun deleteAccountRemovesItAndLogsOut() {
        val (activity, binding) = openProfile()
        // Saved before deletion, because the app forgets its token and the 403 check needs the old
        // one.
        val token = token()
        // Clears the open debts first: the empty form makes this a POST that pays the object debt,
        // then each fine id found in the invoices JSON is paid.
        server("api/v2/object-pay-debtor", "")
        Regex("\"id\":(\\d+)").findAll(server("api/v3/invoices/fines").second).forEach { server("api/v1/invoice-pay", "id=" + it.groupValues[1]) }
        assertTrue(server("api/v2/debtor-statistic").second.contains("\"has_total\":false"))
        binding.profileMenuBtn.performClick()
        clickMenu(666)
        confirmDialog()
        // A 403 for the old token shows the server has deleted the account.
        awaitUntil { server("api/v1/profile", token = token).first == 403 }
        awaitUntil { ShadowDialog.getLatestDialog().window!!.decorView.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Аккаунт удалён" }
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, awaitNextActivity(activity).component?.className)
    }

    @Test
    fun deleteAccountWithADebtIsRefusedWithTheServersReason() {
        val (activity, binding) = openProfile()
        binding.profileMenuBtn.performClick()
        clickMenu(666)
        confirmDialog()
        awaitUntil { shows(activity, "Погасите задолженность перед удалением аккаунта") }
        // The account must still be readable after the refusal.
        assertEquals(200, server("api/v1/profile").first)
    }

    @Test
    fun changeEmailSendsAValidAddressAndRefusesAnInvalidOne() {
        val (activity, binding) = openProfile()
        binding.profileMenuBtn.performClick()
        clickMenu(333)
        val email = FragmentChangeEmailBinding.bind(activity.supportFragmentManager.fragments.last().requireView())
        email.inputTextView.textAreaET.setText("user@mail")
        idle()
        // An address without a dot in its domain keeps the send button disabled; the idle lets the
        // text watcher run.
        assertFalse(email.sendEmailButton.isEnabled)
        email.inputTextView.textAreaET.setText("user@mail.ru")
        idle()
        assertTrue(email.sendEmailButton.isEnabled)
        email.sendEmailButton.performClick()
        awaitUntil { server("api/v1/profile").second.contains("\"email\":\"user@mail.ru\"") }
    }

    @Test
    fun taxometerPaysBonusesOut() {
        logIn()
        val activity = Robolectric.buildActivity(TaxometerActivity::class.java,
            TaxometerActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        val binding = FragmentTaxometrBinding.bind(activity.supportFragmentManager.fragments.first().requireView())
        // The send button shows only once the screen has loaded the bonus data.
        awaitUntil { binding.sendButton.visibility == android.view.View.VISIBLE }
        binding.inputTextView.textAreaET.setText("30")
        binding.sendButton.performClick()
        // 120 is 30 below the 150 bonuses a fresh account holds in the bonuses test.
        awaitUntil { server("api/v3/profile/bonus").second.contains("\"value\":120.0") }
    }
}
