/*
 * Robolectric tests of the scooter and car map screens against the backend from BackendTest. Map
 * marks are read and clicked through FakeGoogleMap, and QR codes are fed through FakeCamera. Most
 * tests start from kickMap or carCard, open a vehicle by its code, then drive cards and bottom
 * sheets by clicks, waiting with idleUntil and asserting its result. Outcomes are checked on
 * screen through the private texts and fragment helpers, and on the server through get and post,
 * which both send token() as Authorization. Activities a screen starts are built from the recorded
 * intents, and their results are handed back with receiveResult.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity
import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity
import io.dalnorio.rightcar.presentation.fragments.gallery.GalleryFullScreenFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined.UndefinedReasonsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl
import io.dalnorio.rightcar.stubs.robolectric.FakeCamera
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment
import io.dalnorio.rightcar.stubs.robolectric.FakeGoogleMap
import com.google.android.gms.maps.model.LatLng
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import android.content.Intent
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment

/** The map screens' tools, finding and reserving a vehicle, tariffs, booking date, server notices. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest : BackendTest() {

    /**
     * This is a getter, so each read takes the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the app for [seconds]; waits for a condition go through idleUntil, whose limit allows for a loaded machine. */
    private fun idle(seconds: Long) { idleUntil(seconds) { false } }

    /** GET [path] on the backend as the logged-in user. */
    private fun get(path: String): String {
        // A 4xx or 5xx answer makes HttpURLConnection throw from inputStream, which fails the
        // calling test. Otherwise the raw body text is returned for substring checks.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", token())
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Logs in and builds the scooter map, then lets it run two seconds before the test reads it.
     */
    private fun kickMap(): MainKickActivity {
        logIn()
        val a = Robolectric.buildActivity(MainKickActivity::class.java, MainKickActivity.newInstance(app)).setup().get()
        idle(2)
        return a
    }

    /** The car map, for a user who has sent the car documents, showing the card of the car with code 000201. */
    private fun carCard(): MainCarSharingActivity {
        // The user must already be logged in, since post sends token(); both callers run logIn
        // first. The form keys are percent-encoded brackets, such as
        // DocumentsForm[license_number], sent as the raw body.
        post("api/v2/documents-object-type?type=car", "DocumentsForm%5Blicense_number%5D=7700123456&DocumentsForm%5Blicense_front%5D=f.jpg&DocumentsForm%5Blicense_back%5D=b.jpg")
        val a = Robolectric.buildActivity(MainCarSharingActivity::class.java, MainCarSharingActivity.newInstance(app)).setup().get()
        idle(2)
        a.typeCode("000201")
        // The wait is for the car card fragment to be attached. Two more seconds then run before
        // the activity is returned.
        idleUntil { a.fragment(ObjectCarSharingSelectedInfoFragment::class.java) != null }
        idle(2)
        return a
    }

    /**
     * Searches only the activity's top-level fragments, not child fragment managers, and returns
     * the first instance of type or null.
     */
    private fun FragmentActivity.fragment(type: Class<*>): Fragment? = supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    /** Every text shown in [view]'s tree. */
    private fun texts(view: View): String = if (view is android.view.ViewGroup)
        (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) } else (view as? android.widget.TextView)?.text?.toString().orEmpty()

    @Test
    fun modelFilterNarrowsTheNextObjectsCall() {
        val a = kickMap()
        // This is a lambda, so each call reads the LiveData's current value. The trailing comma in
        // "id=102," keeps it from matching ids such as 1020.
        val free = { a.viewModel.freeObjectsNewLiveData.value.toString() }
        assertTrue("id=102," in free())
        showOnlyNinebotMax(a)
        // With only Ninebot Max shown, 102 must drop out of the free objects while 101 stays. The
        // idleUntil result is asserted, so a timeout fails the test.
        assertTrue(idleUntil { "id=102," !in free() && "id=101," in free() })
    }

    /** A scanned scooter that the filter keeps off the map opens its card; back closes the card and the map stays. */
    @Test
    fun backClosesTheCardOfAScannedScooterTheFilterHides() {
        val a = kickMap()
        showOnlyNinebotMax(a)
        // The filter is shown to hide 102 before its code is typed, so the card that opens comes
        // from the code lookup and not from a map mark.
        assertTrue(idleUntil { "id=102," !in a.viewModel.freeObjectsNewLiveData.value.toString() })
        a.typeCode("000102")
        val card = { a.fragment(ObjectKickSharingSelectedInfoFragment::class.java) }
        assertTrue(idleUntil { card()?.view?.let { "K-0102" in texts(it) } == true && card()?.isHidden == false })
        a.onBackPressed()
        // Back hides the card fragment rather than removing it. The check is isHidden on that same
        // fragment, and the activity must not be finishing.
        assertTrue(idleUntil { card()?.isHidden == true })
        assertFalse(a.isFinishing)
    }

    /** The map's filter, set to the model Ninebot Max alone. */
    private fun showOnlyNinebotMax(a: MainKickActivity) {
        (a.supportFragmentManager.findFragmentByTag("map") as MapMultiFragment).binding.btnFilterLayout.performClick()
        // The filter sheet is a DialogFragment whose views live in its dialog, so they are found
        // through requireDialog() and not through the activity.
        idleUntil { a.fragment(FilterModelsBottomDialogFragment::class.java) != null }
        val dialog = (a.fragment(FilterModelsBottomDialogFragment::class.java) as DialogFragment).requireDialog()
        dialog.findViewById<View>(R.id.filterSelectorByModelBtn).performClick()
        // One second runs after the model selector opens, so filterModelsRV has rows to search.
        idle(1)
        val rows = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filterModelsRV)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Ninebot Max" in texts(it) }.findViewById<View>(R.id.modelSelectCheckbox).performClick()
        idle(1)
        // The main button applies the selection. modelFilterNarrowsTheNextObjectsCall checks its
        // effect on the next free-objects load.
        dialog.findViewById<View>(R.id.bottomDialogBtnMain).performClick()
    }

    /** From the start, so the splash has stored the server's settings that allow the region button. */
    @Test
    fun regionChangeIsSentAndShown() {
        logIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The map activity is built from the intent the splash starts, so it runs in the state the
        // splash left.
        val a = Robolectric.buildActivity(MainKickActivity::class.java, awaitNextActivity(splash)).setup().get()
        val map = a.supportFragmentManager.findFragmentByTag("map") as MapMultiFragment
        idle(2)
        map.binding.mapRegions.performClick()
        // The region picker must be an AlertDialog whose list holds two regions. Position 1 is
        // then clicked through the ListView's shadow.
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.listView?.adapter?.count == 2 })
        shadowOf((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView).performItemClick(1)
        assertTrue(idleUntil { map.binding.mapRegions.text.toString() == "Тула" })
        // The change is also checked on the server: the profile must carry code tula, not only the
        // button text.
        assertTrue("\"code\":\"tula\"" in get("api/v1/profile"))
    }

    @Test
    fun parkingZonesButtonShowsAndHidesTheParkingMarks() {
        val a = kickMap()
        val button = (a.supportFragmentManager.findFragmentByTag("map") as MapMultiFragment).binding.btnParkingLayout
        // Whether a marker sits at this fixed position on the latest FakeGoogleMap is taken as
        // whether the parking marks are drawn.
        val shown = { FakeGoogleMap.last()!!.markerPositions().contains(LatLng(54.5205, 36.2455)) }
        // The starting state may be either. The test waits until marks and button agree, then
        // records that state in before, so it passes whichever way the map starts.
        idleUntil { shown() == button.isActivated }
        val before = shown()
        assertEquals(before, button.isActivated)
        button.performClick()
        // One click flips both the marks and the button's activated state. A second click brings
        // the marks back.
        assertTrue(idleUntil { shown() != before && button.isActivated != before })
        button.performClick()
        assertTrue(idleUntil { shown() == before })
    }

    /** A tap on a cluster lists its scooters; on a station, its info; on the medical office mark, the office. */
    @Test
    fun mapMarksOpenTheirSheets() {
        val a = kickMap()
        fun tap(at: LatLng) {
            // tap waits until a marker is drawn at exactly that LatLng, then clicks the first
            // marker there through the map.
            idleUntil { FakeGoogleMap.last()!!.drawn("marker").any { it.position() == at } }
            FakeGoogleMap.last()!!.let { m -> m.click(m.drawn("marker").first { it.position() == at }) }
        }
        // sheet takes a predicate, finds the first fragment it accepts, and looks for text in that
        // dialog's window. It returns idleUntil's result for the assert.
        fun sheet(tag: (Fragment) -> Boolean, text: String) = idleUntil {
            (a.supportFragmentManager.fragments.firstOrNull(tag) as? DialogFragment)?.dialog?.window?.decorView?.let { text in texts(it) } == true }
        tap(LatLng(54.5292, 36.2748))
        assertTrue(sheet({ it is ClusterItemsBottomDialogFragmentNew }, "K-0105"))
        val list = (a.fragment(ClusterItemsBottomDialogFragmentNew::class.java) as DialogFragment).requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.clusterObjectsRv)
        // The cluster lists two objects, and its first laid-out row opens the card of K-0105.
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(idleUntil { a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)?.view?.let { "K-0105" in texts(it) } == true })
        // Back closes the card before the station is tapped, and the station sheet is dismissed
        // before the office is tapped, so each tap starts with no sheet of the previous mark open.
        a.onBackPressedDispatcher.onBackPressed()
        idle(2)
        tap(LatLng(54.5274, 36.2731))
        assertTrue(sheet({ it is StationObjectsBottomDialogFragment }, "Театральная площадь"))
        (a.fragment(StationObjectsBottomDialogFragment::class.java) as DialogFragment).dismiss()
        tap(LatLng(54.5330, 36.2690))
        assertTrue(sheet({ it is OfficeInfoBottomDialogFragment }, "ул. Плеханова, 45"))
    }

    @Test
    fun scannedQrOpensTheVehicleCard() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = kickMap()
        (a.supportFragmentManager.findFragmentByTag("map") as MapMultiFragment).binding.mapBtnFindQr.performClick()
        // The QR button must have the camera scanning before a code can be shown to it.
        assertTrue(idleUntil { FakeCamera.isScanning() })
        // The scanned link carries code=000101, so the card that opens must show K-0101.
        FakeCamera.showQr("https://example.org/scooter?code=000101")
        assertTrue(idleUntil { a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)?.view?.let { "K-0101" in texts(it) } == true })
    }

    @Test
    fun unknownCodeShowsTheServersError() {
        val a = kickMap()
        a.typeCode("999999")
        // The server's not-found message is searched for in the UndefinedReasonsBottomFragment
        // dialog's own window, not in the activity's views.
        assertTrue(idleUntil { (a.fragment(UndefinedReasonsBottomFragment::class.java) as? DialogFragment)?.dialog?.window?.decorView
            ?.let { "Объект с кодом 999999 не найден" in texts(it) } == true })
    }

    @Test
    fun reserveTheVehicle() {
        val a = kickMap()
        a.typeCode("000101")
        // Reserve is clicked only once the card's start button is enabled.
        idleUntil { a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)?.view?.findViewById<View>(R.id.btnObjectReserveStart)?.isEnabled == true }
        a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)!!.requireView().findViewById<View>(R.id.btnObjectReserveStart).performClick()
        idleUntil { a.fragment(AgreementsBottomDialogFragment::class.java) != null }
        (a.fragment(AgreementsBottomDialogFragment::class.java) as DialogFragment).requireDialog().let {
            // The agreements checkbox is ticked first, then the sheet's action button is clicked.
            it.findViewById<View>(R.id.checkbox_agreements).performClick(); it.findViewById<View>(R.id.bottom_dialog_action).performClick() }
        assertTrue(idleUntil { a.fragment(ObjectsMultiRentFragment::class.java) != null })
        // Once ObjectsMultiRentFragment appears, the server's own list must show object 101 as
        // reserved. The trailing comma keeps 101 from matching a longer id.
        assertTrue(get("api/v2/objects-my").contains("\"id\":101,") && get("api/v2/objects-my").contains("\"status\":\"reserved\""))
    }

    /** The card's insurance "more" opens the insurance screen; switching it there comes back to the card. */
    @Test
    fun insuranceScreenSwitchesTheCardsInsurance() {
        val a = kickMap()
        a.typeCode("000101")
        idleUntil { a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)?.view?.findViewById<View>(R.id.insuranceCard)?.isShown == true }
        val card = a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)!!.requireView()
        // The switch state from before the visit is kept, so the test passes whichever value it
        // starts from.
        val before = card.findViewById<android.widget.CompoundButton>(R.id.insuranceSwitch).isChecked
        card.findViewById<View>(R.id.insuranceCheckMore).performClick()
        // Started intents are taken one at a time through awaitNextActivity until the
        // InsuranceActivity intent turns up, skipping any others started before it.
        val intent = generateSequence { awaitNextActivity(a) }.first { it.component?.className == InsuranceActivity::class.java.name }
        val insurance = Robolectric.buildActivity(InsuranceActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { insurance.supportFragmentManager.fragments.any { it is InsurancePreReserveInfoFragment } })
        insurance.findViewById<View>(R.id.insuranceActiveSwitch).performClick()
        insurance.findViewById<View>(R.id.toolbarBackArrowLeft).performClick()
        idle(1)
        // Results are not passed between separately built Robolectric activities, so the insurance
        // result is delivered to the map by hand. The card's switch must then differ from before.
        shadowOf(a).receiveResult(intent, shadowOf(insurance).resultCode, shadowOf(insurance).resultIntent)
        assertTrue(idleUntil { card.findViewById<android.widget.CompoundButton>(R.id.insuranceSwitch).isChecked != before })
    }

    /** A refused reserve: the server answers the car reserve with reason `error_client_card` (no card, wallet below the hold). */
    @Test
    fun refusedReserveOpensTheSheetOfItsReason() {
        logIn()
        // The first bank card id of the form card plus digits is taken from the card list and
        // deleted, so the reserve below finds no card. The !! fails the test if no such id is
        // listed.
        post("api/v1/delete-bank-card", "id=" + Regex("\"id\":\"(card\\d+)\"").find(get("api/v1/bank-cards"))!!.groupValues[1])
        val a = carCard()
        a.fragment(ObjectCarSharingSelectedInfoFragment::class.java)!!.requireView().findViewById<View>(R.id.btnObjectReserveStart).performClick()
        // The refusal is recognised by the tag and type of the sheet it opens.
        assertTrue(idleUntil { a.supportFragmentManager.findFragmentByTag("bottom-bank_cards_not_found_error") is BankCardErrorBottomFragment })
        // Car 201 must not appear among the user's objects, so the refused reserve left nothing on
        // the server.
        assertTrue("\"id\":201," !in get("api/v2/objects-my"))
    }

    /** From the car map: find the car by code, pick the constructor tariff, open the constructor, reserve. */
    @Test
    fun tariffConstructorCalculatesAndReserves() {
        logIn()
        val a = carCard()
        val card = a.fragment(ObjectCarSharingSelectedInfoFragment::class.java)!!.requireView()
        val tariffs = card.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tariffsRV)
        // The constructor tariff sits at the end of tariffsRV, so the list is scrolled there and
        // its laid-out rows are searched by text.
        tariffs.scrollToPosition(tariffs.adapter!!.itemCount - 1); idle(1)
        (0 until tariffs.childCount).map { tariffs.getChildAt(it) }.first { "Соберите тариф" in texts(it) }.performClick()
        idle(2)
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        idle(2)
        // nextStartedActivity returns null once no intents remain, which ends the sequence. If
        // TariffsActivity never started, first() throws and fails the test.
        val next = generateSequence { shadowOf(a).nextStartedActivity }.first { it.component?.className == TariffsActivity::class.java.name }
        val t = Robolectric.buildActivity(TariffsActivity::class.java, next).setup().get()
        // The constructor opens at 990 ₽. Choosing 6 hours must bring the total to 1690 ₽.
        assertTrue(idleUntil { t.findViewById<TextView>(R.id.tariffFullAmount).text.toString() == "990 ₽" })
        val times = t.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.constructorTimesRV)
        (0 until times.childCount).map { times.getChildAt(it) }.first { "6 часов" in texts(it) }.performClick()
        assertTrue(idleUntil { t.findViewById<TextView>(R.id.tariffFullAmount).text.toString() == "1690 ₽" })
        t.findViewById<View>(R.id.reserveBtn).performClick()
        assertTrue(idleUntil { t.isFinishing })
        // The packet checked on the server is 6 × 3600 = 21600, which matches the 6 hours picked
        // in the constructor.
        assertTrue(get("api/v2/objects-my").let { "\"id\":201," in it && "\"status\":\"reserved\"" in it && "\"packet\":21600," in it })
    }

    /**
     * Works like get, but sends form as an x-www-form-urlencoded POST body. The caller must
     * already have encoded the form.
     */
    private fun post(path: String, form: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", token()); c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.write(form.toByteArray())
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun modelInfoAndGallery() {
        val a = kickMap()
        a.typeCode("000101")
        idleUntil { a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)?.view?.let { "K-0101" in texts(it) } == true }
        idle(1)
        // A tap on the selected tariff opens its full info.
        a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tariffsRV).getChildAt(0).performClick()
        // The full tariff info is found by its tag and must show Бронирование. It is dismissed
        // before the model info is opened.
        assertTrue(idleUntil { (a.supportFragmentManager.findFragmentByTag("bottom-tariff_full_info") as? DialogFragment)?.dialog?.window?.decorView
            ?.let { "Бронирование" in texts(it) } == true })
        (a.supportFragmentManager.findFragmentByTag("bottom-tariff_full_info") as DialogFragment).dismiss()
        idle(1)
        a.fragment(ObjectKickSharingSelectedInfoFragment::class.java)!!.requireView().findViewById<View>(R.id.modelInfoButton).performClick()
        assertTrue(idleUntil { (a.fragment(ModelInfoBottomFragment::class.java) as? DialogFragment)?.dialog?.window?.decorView?.let { "Ninebot" in texts(it) } == true })
        (a.fragment(ModelInfoBottomFragment::class.java) as DialogFragment).requireDialog().findViewById<View>(R.id.imageFullScreen).performClick()
        // The image in the model sheet starts GalleryActivity. The gallery is built from that
        // intent and must hold a GalleryFullScreenFragment.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, awaitNextActivity(a)).setup().get()
        assertTrue(gallery.supportFragmentManager.fragments.any { it is GalleryFullScreenFragment })
    }

    @Test
    fun pickedBookingDateIsStoredAndShown() {
        logIn()
        val a = Robolectric.buildActivity(BookingCalendarFilterActivity::class.java, BookingCalendarFilterActivity.newInstance(app)).setup().get()
        idle(1)
        val f = a.supportFragmentManager.fragments.first { it is BookingCalendarFilterFragment }
        f.requireView().findViewById<View>(R.id.dateValue).performClick()
        idle(1)
        // The date picker sits in the calendar fragment's child fragment manager under
        // date_picker, which fragment() does not search.
        val picker = (f.childFragmentManager.findFragmentByTag("date_picker") as DialogFragment).requireDialog()
        // The header toggle switches the Material date picker from the calendar to text input,
        // which gives it an EditText to type into.
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        idle(1)
        val day = LocalDate.now().plusDays(10)
        // The picker takes the date as the phone's (Russian) short format writes it.
        find(picker.window!!.decorView)!!.setText(day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // The field must show the same dd.MM.yyyy text that was typed, and the stored booking
        // start must equal it.
        val shown = day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(idleUntil { (f.requireView().findViewById<TextView>(R.id.dateValue)).text.toString() == shown })
        assertEquals(shown, runBlocking { UserPreferencesImpl(app).getBookingDateStart().first() })
    }

    /**
     * Depth-first: returns the view itself if it is an EditText, else the first EditText found
     * among its children in order, or null.
     */
    private fun find(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun serverNoticeIsShownAndRead() {
        // Location permissions and an enabled GPS provider are set before kickMap builds the map.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val a = kickMap()
        // Another dialog may open after the notice: look for the notice among all that show.
        val notice = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.dialogTitle) != null } }
        assertTrue(idleUntil { notice() != null })
        val dialog = notice()!!
        // The notice is the last showing dialog that has a dialogTitle view, and its title must
        // match the server's text.
        assertEquals("Оформите подписку RightCar+ и стартуйте бесплатно", dialog.findViewById<TextView>(R.id.dialogTitle).text.toString())
        dialog.findViewById<View>(R.id.dialogButton).performClick()
        assertEquals(SubscriptionActivity::class.java.name, awaitNextActivity(a).component?.className)
        // After the button is pressed, the server's notification list must no longer hold the
        // RightCar+ notice.
        assertTrue(idleUntil { !get("api/v3/notifications").contains("RightCar+") })
    }
}
