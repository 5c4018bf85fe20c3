/*
 * Tests the scooter and car rent screens once an object is already reserved. reserved sets up the
 * account directly through the app's own Retrofit Api: it sends documents, links a card, picks the
 * first free object of a type and reserves it on a minute tariff. Each test then opens the screen
 * for its step, taps through it and polls with idle until the server status or the shown texts
 * match. Server-side calls such as objectsTakenQuick, inspectObject or acceptStatement move the
 * rent forward before a screen opens, so each test starts at its own step. The camera helpers
 * build the camera activity from the intent the host started and hand its result back.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.fragments.instructions.adapter.InstructionScreenFragment
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity
import io.dalnorio.rightcar.presentation.activities.camera.CameraActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import org.robolectric.shadows.ShadowDialog
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.data.repositories.remote.api.Api
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule
import io.dalnorio.rightcar.di.commonmodules.NetworkModule
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A reserved scooter or car, set up over HTTP as the app calls the backend, then the job's own screen. */
@RunWith(RobolectricTestRunner::class)
class RentJobsTest : BackendTest() {

    /**
     * Set by reserved; each test calls reserved first, because status and the direct Api calls
     * read this field.
     */
    private lateinit var api: Api

    /** Logs in, sends documents, links a card through the payment page and reserves a free [type]; returns it as the app sees it. */
    private fun reserved(type: String): ObjectInfo = runBlocking(Dispatchers.IO) {
        logIn()
        val context = RuntimeEnvironment.getApplication()
        val gson = NetworkModule().provideGson()
        // Built with the app's own preference name and token prefix, so the interceptor works on
        // the same stored data as the app after logIn.
        val preferences = PreferencesHelperImpl(ConstantsModule.getPreferencesName(context), ConstantsModule.getTokenPrefix(), context)
        val client = OkHttpClient.Builder().addInterceptor(NetworkModule().provideTokenInterceptor(preferences, gson, context)).build()
        api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(Api::class.java)
        val text = "text/plain".toMediaType()
        // Builds a multipart image part named name, with file name name.jpg and a three-byte JPEG
        // body.
        val photo = { name: String -> MultipartBody.Part.createFormData(name, "$name.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())) }
        api.sendDocuments(mapOf("DocumentsForm[name]" to "Иван".toRequestBody(text), "DocumentsForm[region]" to "kaluga".toRequestBody(text)),
            listOf(photo("DocumentsForm[passport]"), photo("DocumentsForm[selfie]")))
        // The vehicle documents are sent for the same type as the reserve, so that type of object
        // can be rented.
        api.sendDocumentsVehicleType(type, mutableMapOf("DocumentsForm[license_number]" to "7700123456".toRequestBody(text)),
            listOf(photo("DocumentsForm[license_front]"), photo("DocumentsForm[license_back]")))
        // Rewriting the payment page to its submit path and fetching it links a card as a browser
        // would; the response is closed unread.
        val page = api.addNewBankCard("json").redirectUrl!!.replace("billing/card?", "billing/card-submit?")
        client.newCall(Request.Builder().url(page).build()).execute().close()
        // Takes the first free object of the requested type; the same id is passed for both id
        // parameters in the calls below.
        val free = api.getFreeObjectsWithFilterV2(null, null).objects!!.first { it.type == type }.id!!.toLong()
        // Only a minute tariff is picked, matching the "minutes" type sent with the reserve.
        val tariff = api.getObjectInfoV2(free, free).objectInfo.tariffsList!!.first { it.isMinuteType() }
        api.reserveObjectsWithConfirm(free.toString(), free.toString(), tariff.getTariffId(), "minutes", 0, null, null, null)
        // single() throws unless the account holds exactly one personal object, so a leftover rent
        // fails the setup.
        api.getPersonalObjectsV2().objects!!.single()
    }

    /**
     * Throws unless exactly one personal object has this id.
     */
    private fun status(id: Long) = runBlocking(Dispatchers.IO) { api.getPersonalObjectsV2().objects!!.single { it.id == id }.status }

    private fun idle(until: () -> Boolean) { idleUntil(20, until) }

    /** The start instructions for the reserved scooter; "next" takes it (objects-taken-quick) and the screen closes. */
    @Test
    fun kickStartTakesTheScooter() {
        val scooter = reserved("scooter")
        val activity = Robolectric.buildActivity(RentStartActivity::class.java,
            RentStartActivity.newInstance(RuntimeEnvironment.getApplication(), scooter)).setup().get()
        // Tapping next must take the scooter on the server and close the screen with a result
        // asking the caller to reload objects.
        activity.findViewById<android.view.View>(R.id.nextStepButton).performClick()
        idle { activity.isFinishing }
        assertEquals("taken", status(scooter.id))
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("is_need_update_objects_info", false))
    }

    /** The start instructions recreated (the phone turned) hold one screen's pages: the replaced screen's pages go with it. */
    @Test
    fun kickStartRecreatedHoldsOneScreensPages() {
        val scooter = reserved("scooter")
        val start = Robolectric.buildActivity(RentStartActivity::class.java,
            RentStartActivity.newInstance(RuntimeEnvironment.getApplication(), scooter)).setup()
        // Counts instruction pages through nested child fragment managers; if 3 pages show before
        // recreate, a stale copy left from the replaced screen would make it 6 afterwards.
        fun pages(manager: FragmentManager): Int =
            manager.fragments.sumOf { (if (it is InstructionScreenFragment) 1 else 0) + pages(it.childFragmentManager) }
        idle { pages(start.get().supportFragmentManager) > 0 }
        val shown = pages(start.get().supportFragmentManager)
        start.recreate()
        // The condition is never true, so the looper runs the whole period and the recreated
        // screen can settle before counting.
        idleUntil(2) { false }
        assertEquals(shown, pages(start.get().supportFragmentManager))
    }

    /** The texts of the screen and of its open dialogs. */
    private fun shownTexts(activity: Activity) =
        texts(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** The kick map as the launcher opens it for the logged-in user; idles until [fragment] is shown in it. */
    private fun <T : Fragment> kickMap(fragment: Class<T>): Pair<MainKickActivity, T> {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The splash screen decides where the launcher goes; its next intent is the kick map for a
        // logged-in user.
        val activity = Robolectric.buildActivity(MainKickActivity::class.java, awaitNextActivity(splash)).setup().get()
        return activity to await(activity, fragment)
    }

    private fun <T : Fragment> await(activity: FragmentActivity, fragment: Class<T>): T {
        var found: T? = null
        // Polls until the first fragment of the class is attached and has a view; found is kept
        // for the return.
        idle { found = activity.supportFragmentManager.fragments.filterIsInstance(fragment).firstOrNull(); found?.view != null }
        return found!!
    }

    /** With a scooter reserved, the code of a free one typed at the map's QR button opens that scooter's card. */
    @Test
    fun kickSecondScooterCodeOpensItsCard() {
        reserved("scooter")
        val (activity, _) = kickMap(ObjectsMultiRentFragment::class.java)
        activity.typeCode("000103")
        // Counts only a visible, created card fragment whose texts carry the expected label.
        val cardShown = { activity.supportFragmentManager.fragments.any { it is ObjectKickSharingSelectedInfoFragment && !it.isHidden && it.view != null && texts(it.requireView()).any { text -> "K-0103" in text } } }
        idle(cardShown)
        assertTrue(cardShown())
    }

    /** The reserved scooter in the multi-rent panel: find-light reaches it, cancel (confirmed) ends the reserve with its result. */
    @Test
    fun kickReservedFindLightAndCancel() {
        val scooter = reserved("scooter")
        val (activity, panel) = kickMap(ObjectsMultiRentFragment::class.java)
        // The find-light command runs against the server; its confirmation text appears in the
        // activity window.
        panel.requireView().findViewById<View>(R.id.reservedStateCommandLightBtn).performClick()
        idle { "Сигнал подан" in texts(activity.window.decorView) }
        assertTrue("Сигнал подан" in texts(activity.window.decorView))
        panel.requireView().findViewById<View>(R.id.reservedStateCancelReserveBnt).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var result: RentResultBottomFragment? = null
        idle { result = activity.supportFragmentManager.fragments.filterIsInstance<RentResultBottomFragment>().firstOrNull(); result?.view != null }
        // The result sheet is a dialog, so its text is read from the dialog window, not from the
        // activity.
        assertTrue("Бронь отменена" in texts(result!!.dialog!!.window!!.decorView))
        // An empty personal objects list shows the reserve was cancelled on the server.
        assertEquals(0, runBlocking(Dispatchers.IO) { api.getPersonalObjectsV2().objects.orEmpty().size })
    }

    /** During a rent the panel's support opens the sheet with the server's contacts (FAQ, Telegram, WhatsApp, phone). */
    @Test
    fun kickSupportSheetShowsTheServersContacts() {
        reserved("scooter")
        val (activity, panel) = kickMap(ObjectsMultiRentFragment::class.java)
        panel.requireView().findViewById<View>(R.id.helperSupport).performClick()
        val rows = await(activity, SupportBottomSheetFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_help)
        // Four rows come from the server's support contacts; the adapter count is read, so rows
        // need not be laid out.
        idle { rows.adapter?.itemCount == 4 }
        assertEquals(4, rows.adapter?.itemCount)
    }

    /** During a scooter ride the pause command from the panel opens its sheet; confirming sends it and the rent is parked. */
    @Test
    fun kickPauseCommandParksTheRent() {
        val scooter = reserved("scooter")
        // Taken on the server first, so the panel opens in the riding state that offers the park
        // button.
        runBlocking(Dispatchers.IO) { api.objectsTakenQuick(scooter.id, scooter.id) }
        val (activity, panel) = kickMap(ObjectsMultiRentFragment::class.java)
        panel.requireView().findViewById<View>(R.id.rentedTakenStateGoParkBnt).performClick()
        var sheet: CommandBottomSheetFragment? = null
        idle { sheet = activity.supportFragmentManager.fragments.filterIsInstance<CommandBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        // The sheet's right button confirms the command.
        sheet!!.requireView().findViewById<View>(R.id.bottom_dialog_button_right).performClick()
        idle { status(scooter.id) == "park" }
        assertEquals("park", status(scooter.id))
    }

    /** The reserved car's panel opens the acceptance statement (receipt) and starts the inspection (object-rent). */
    @Test
    fun carPanelOpensStatementAndStartsInspection() {
        val car = reserved("car")
        val activity = Robolectric.buildActivity(MainCarSharingActivity::class.java,
            MainCarSharingActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        val panel = await(activity, ObjectCarSharingSelectedRentFragment::class.java)
        panel.requireView().findViewById<View>(R.id.helperDocuments).performClick()
        // Intents without a component are skipped until one names an activity, and that one must
        // be the document reader.
        assertEquals(ReaderActivity::class.java.name, generateSequence { awaitNextActivity(activity) }
            .first { it.component != null }.component!!.className)
        panel.requireView().findViewById<View>(R.id.reservedStateGoRentBnt).performClick()
        // Starting the rent opens the inspection, and the server status turns to rate.
        await(activity, ObjectCarSharingRentInspectionFragment::class.java)
        assertEquals("rate", status(car.id))
    }

    /** A stop the server refuses (doors left open) shows its reason and the rent keeps running. */
    @Test
    fun refusedCarStopShowsReasonAndRentRuns() {
        val car = reserved("car")
        // Inspecting, accepting the statement and then sending "open" puts the car in a taken rent
        // with its doors open, so the stop is refused.
        runBlocking(Dispatchers.IO) { api.inspectObject(car.id, car.id); api.acceptStatement(car.id, car.id); api.sendObjectCommand(car.id, car.id, "open") }
        val activity = Robolectric.buildActivity(MainCarSharingActivity::class.java,
            MainCarSharingActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        await(activity, ObjectCarSharingSelectedRentFragment::class.java).requireView()
            .findViewById<View>(R.id.rentedTakenStateRentCompleteBnt).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val reason = "Закройте двери автомобиля, чтобы завершить аренду"
        idle { reason in shownTexts(activity) }
        assertTrue(reason in shownTexts(activity))
        // The refused stop leaves the rent taken on the server.
        assertEquals("taken", status(car.id))
    }

    /** Finishing a scooter ride validates it, shows the pre-finish sheet; the photo is sent, the rent stops and the result shows. */
    @Test
    fun kickFinishSendsPhotoAndStops() {
        val scooter = reserved("scooter")
        runBlocking(Dispatchers.IO) { api.objectsTakenQuick(scooter.id, scooter.id) }
        val (activity, panel) = kickMap(ObjectsMultiRentFragment::class.java)
        panel.requireView().findViewById<View>(R.id.rentedTakenStateRentCompleteBnt).performClick()
        val sheet = await(activity, KickSharingPreRentFinishBottomFragment::class.java)
        // The sheet's action asks for a parking photo by starting the camera screen.
        sheet.requireView().findViewById<View>(R.id.bottomDialogAction).performClick()
        val photo = generateSequence { awaitNextActivity(activity) }.first { it.component != null }
        assertEquals(CameraDaggerActivity::class.java.name, photo.component!!.className)
        // Permissions are granted only once the camera intent is seen, before that screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val camera = Robolectric.buildActivity(CameraDaggerActivity::class.java, photo).setup().get()
        camera.findViewById<View>(R.id.takePicture).performClick()
        idle { camera.findViewById<View>(R.id.sendPhotoBtn).isShown }
        camera.findViewById<View>(R.id.sendPhotoBtn).performClick()
        idle { camera.isFinishing }
        // Checked before the result reaches the map, so the stop is the work of the camera
        // screen's send.
        assertEquals(0, runBlocking(Dispatchers.IO) { api.getPersonalObjectsV2().objects.orEmpty().size })
        // Hands the camera's result back to the map, which then shows the result sheet.
        shadowOf(activity).receiveResult(photo, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertTrue("Поездка завершена" in texts(await(activity, RentResultBottomFragment::class.java).dialog!!.window!!.decorView))
    }

    /** A car reserve cancelled after paid waiting shows the answer's title, total and its rows. */
    @Test
    fun carCancelAfterPaidWaitingShowsResult() {
        reserved("car")
        // Moves the server's clock by 30 × 60, so the reserve has run into paid waiting before it
        // is cancelled.
        server.advanceClock(30 * 60)
        val activity = Robolectric.buildActivity(MainCarSharingActivity::class.java,
            MainCarSharingActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        await(activity, ObjectCarSharingSelectedRentFragment::class.java).requireView()
            .findViewById<View>(R.id.reservedStateCancelReserveBnt).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val result = await(activity, RentResultBottomFragment::class.java)
        val sheet = result.dialog!!.window!!.decorView
        // Lays the sheet out at a phone-sized width so views that fill in during layout exist
        // before their texts are read.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
        sheet.layout(0, 0, 1080, sheet.measuredHeight)
        assertTrue(listOf("Бронь отменена", "Платное ожидание").all { it in texts(sheet) })
    }

    /** Takes a photo for [host] on the camera screen it opens and hands the result back. */
    private fun shoot(host: Activity) {
        // Skips started intents until the one for the camera screen, which is the one the host
        // waits a result for.
        val intent = generateSequence { awaitNextActivity(host) }.first { it.component?.className == CameraActivity::class.java.name }
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        camera.findViewById<View>(R.id.takePicture).performClick()
        idle { camera.isFinishing }
        // The host receives the camera's own result code and data, as if the camera had returned
        // normally.
        shadowOf(host).receiveResult(intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    /** Taps the add tile of the photos row of [fragment]. */
    private fun addPhoto(fragment: Fragment) {
        val row = fragment.requireView().findViewById<RecyclerView>(R.id.imagesRV)
        // Without measure and layout the RecyclerView has no bound view holders, and
        // findViewHolderForAdapterPosition would return null.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        row.layout(0, 0, 1080, row.measuredHeight)
        // The add tile is the list's first item; the last child view need not be the last item while the list animates.
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** The car inspection takes the required photos, sends the rate (object-rate), then accepts the act (object-taken). */
    @Test
    fun carInspectionRatesAndTakesTheCar() {
        val car = reserved("car")
        // The server is moved to inspection first, so the car screen opens on the inspection
        // fragment.
        runBlocking(Dispatchers.IO) { api.inspectObject(car.id, car.id) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // The splash screen is run to its next activity before the car screen is built directly.
        awaitNextActivity(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get())
        val activity = Robolectric.buildActivity(MainCarSharingActivity::class.java,
            MainCarSharingActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        val inspection = await(activity, ObjectCarSharingRentInspectionFragment::class.java)
        val row = inspection.requireView().findViewById<RecyclerView>(R.id.imagesRV)
        // Before photo n the row holds n + 1 items, the add tile plus n photos: 1 before the
        // first, 2 before the second.
        repeat(2) { n -> idle { row.adapter?.itemCount == n + 1 }; addPhoto(inspection); shoot(activity) }
        // Three items after the two photos: the add tile and both pictures.
        idle { row.adapter?.itemCount == 3 }
        val badges = inspection.requireView().findViewById<RecyclerView>(R.id.checkboxesRV)
        // Looks up the dent badge by its text, re-reading the children each time, since badges are
        // bound asynchronously.
        val dent = { (0 until badges.childCount).map { badges.getChildAt(it) }.firstOrNull { "Вмятины" in texts(it) } }
        idle { dent() != null }
        dent()!!.performClick()
        val primary = inspection.requireView().findViewById<TextView>(R.id.objectInfoBtnActionPrimary)
        primary.performClick()
        // The server answers before the screen has taken the rated state in; the button's label tells when it has.
        idle { status(car.id) == "rated" && primary.text.toString() == activity.getString(R.string.action_act_continue) }
        assertEquals("rated", status(car.id))
        // The receipt must carry the chosen remark, showing the rate sent the badge.
        assertTrue("Замечания: Вмятины" in runBlocking(Dispatchers.IO) { api.getReceipt(car.id) }.receiptText!!)
        // A second tap on the same button accepts the act and takes the car.
        primary.performClick()
        idle { status(car.id) == "taken" }
        assertEquals("taken", status(car.id))
    }

    /** Finishing a car ride asks for the parking photo; it is sent (object-rent-feedback), the rent stops and the result shows. */
    @Test
    fun carFinishSendsPhotoAndStops() {
        val car = reserved("car")
        // Inspecting and accepting the statement make the car taken, so the panel offers to
        // complete the rent.
        runBlocking(Dispatchers.IO) { api.inspectObject(car.id, car.id); api.acceptStatement(car.id, car.id) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        awaitNextActivity(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get())
        val activity = Robolectric.buildActivity(MainCarSharingActivity::class.java,
            MainCarSharingActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        await(activity, ObjectCarSharingSelectedRentFragment::class.java).requireView()
            .findViewById<View>(R.id.rentedTakenStateRentCompleteBnt).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val stop = await(activity, ObjectCarSharingRentStopFragment::class.java)
        val row = stop.requireView().findViewById<RecyclerView>(R.id.imagesRV)
        // A single item is the add tile, before any photo.
        idle { row.adapter?.itemCount == 1 }
        addPhoto(stop); shoot(activity)
        idle { row.adapter?.itemCount == 2 }
        // The primary action sends the parking photo and stops the rent; the empty objects list
        // below confirms it on the server.
        stop.requireView().findViewById<View>(R.id.actionPrimaryBtn).performClick()
        val result = await(activity, RentResultBottomFragment::class.java)
        assertTrue("Поездка завершена" in texts(result.dialog!!.window!!.decorView))
        assertEquals(0, runBlocking(Dispatchers.IO) { api.getPersonalObjectsV2().objects.orEmpty().size })
    }
}
