/*
 * Each test builds one screen straight from its intent factory with Robolectric, after signing in,
 * except the reader test. It then polls through the BackendTest helpers until texts, views or
 * server state appear, rather than waiting fixed delays. Views are found by text or id across the
 * activity and its fragments with views(). Effects on the server are confirmed by reading the
 * server's own answers with the stored token.
 */
package io.dalnorio.rightcar.jobs

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import android.content.Intent
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.viewpager2.widget.ViewPager2
import io.dalnorio.rightcar.di.commonmodules.NetworkModule
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity

/** Subscriptions, help and FAQ, about, instructions, the reader, the drawer. */
@RunWith(RobolectricTestRunner::class)
class HelpJobsTest : BackendTest() {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** What the server answers to [path] for the app's stored token. */
    private fun serverGet(path: String) = backendCall(server.baseUrl(), "GET", path)

    /**
     * Matches the full text exactly and takes the first hit in views() order; gives null when
     * nothing matches.
     */
    private fun textView(activity: FragmentActivity, text: String) =
        views(activity).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    private fun awaitText(activity: FragmentActivity, text: String): TextView {
        // Waits up to 20 seconds, so the !! below can only follow a found view.
        awaitUntil { textView(activity, text) != null }
        return textView(activity, text)!!
    }

    /** Clicks the row of a list that holds [view] (or [view] itself when it is the row). */
    private fun clickRow(view: View) {
        var row = view
        // Climbs until the parent is the RecyclerView, so the row item gets the click rather than
        // a TextView inside it. If no RecyclerView is found, it stops at the top of the tree.
        while (row.parent !is RecyclerView && row.parent is View) row = row.parent as View
        row.performClick()
    }

    @Test
    fun helpOpensTheFaqListFromTheServer() {
        logIn()
        val activity = Robolectric.buildActivity(FaqActivity::class.java, FaqActivity.newInstance(context)).setup().get()
        // childCount counts the row views laid out, not the adapter's items, so this waits until a
        // first row can be clicked.
        awaitUntil { activity.findViewById<RecyclerView>(R.id.rv_help)?.childCount ?: 0 > 0 }
        activity.findViewById<RecyclerView>(R.id.rv_help).getChildAt(0).performClick()
        // Both texts are expected only after the first row has been opened.
        awaitText(activity, "Аренда")
        awaitText(activity, "Оплата")
    }

    @Test
    fun aboutShowsContactsAndDocuments() {
        logIn()
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java, AboutUsActivity.newInstance(context)).setup().get()
        awaitText(activity, "Пользовательское соглашение")
    }

    @Test
    fun readerShowsAPdfLinkOrAnHtmlString() {
        val pdf = Robolectric.buildActivity(ReaderActivity::class.java,
            ReaderActivity.getReaderActivityIntentPdfWebView(context, server.baseUrl() + "docs/rules.pdf", "Правила")).setup().get()
        // single fails if the screen holds no WebView or more than one.
        val web = views(pdf).filterIsInstance<WebView>().single()
        // Checks only that the PDF URL reached the WebView, not that anything rendered.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("rules.pdf"))
        awaitText(pdf, "Правила")
        val html = Robolectric.buildActivity(ReaderActivity::class.java,
            ReaderActivity.getReaderActivityIntentStringWebView(context, "Тариф", "<h3>Поминутный</h3>")).setup().get()
        awaitText(html, "Тариф")
        // The HTML string must reach loadDataWithBaseURL unchanged.
        assertEquals("<h3>Поминутный</h3>", shadowOf(views(html).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun subscriptionsBuyOneAndTurnItsProlongationOff() {
        logIn()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.newInstance(context)).setup().get()
        awaitText(activity, "RightCar+ месяц")
        activity.findViewById<View>(R.id.subscriptionBuyButton).performClick()
        // The confirm button appears only after the buy click, in a view outside the activity's
        // own tree, so it is searched for across all views.
        awaitUntil { views(activity).any { it.id == R.id.subscriptionBuyConfirmButton } }
        views(activity).first { it.id == R.id.subscriptionBuyConfirmButton }.performClick()
        // The purchase is judged by the server's list of active subscriptions, not by the screen.
        awaitUntil { serverGet("api/v3/profile/subscriptions-active").contains("RightCar+") }

        // This second screen is built after the purchase, so it loads the subscription as active.
        val mine = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.newInstance(context)).setup().get()
        awaitUntil { mine.findViewById<View>(R.id.subscriptionProlongationCancelButton).isShown }
        mine.findViewById<View>(R.id.subscriptionProlongationCancelButton).performClick()
        // A second fragment, the confirm step, appears and reuses the same button id in its own
        // view.
        awaitUntil { mine.supportFragmentManager.fragments.size > 1 }
        mine.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.subscriptionProlongationCancelButton).performClick()
        // The match is on raw JSON text, so it depends on "active":false being written without
        // spaces.
        awaitUntil { serverGet("api/v3/profile/subscriptions-active").contains("\"active\":false") }
    }

    @Test
    fun instructionsShowTheTwoPagesForTheVehicleOpeningOnTheRentOne() {
        logIn()
        // Parses the object-info answer with the app's own Gson, the way the app reads it.
        val info = NetworkModule().provideGson().fromJson(serverGet("api/v2/object-info?object_id=101"), ObjectInfoData::class.java).objectInfo
        val activity = Robolectric.buildActivity(InstructionsActivity::class.java, InstructionsActivity.newInstance(context, info, true)).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        awaitUntil { pager.adapter?.itemCount == 2 }
        // With the flag set to true, the pager starts on index 1, the second of its two pages.
        assertEquals(1, pager.currentItem)
        // The electric scooter's rent page lists its steps.
        awaitUntil { views(activity).any { it.id == R.id.recyclerView && it.isShown && ((it as RecyclerView).adapter?.itemCount ?: 0) == 3 } }
    }

    /** The drawer of the kick map lists the screens; an item opens its screen, the header the profile. */
    @Test
    fun drawerMenuOpensItsScreensAndTheHeaderTheProfile() {
        logIn()
        // Once the user is signed in, the splash screen is expected to start MainKickActivity, and
        // its intent is used to build the map.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val map = Robolectric.buildActivity(MainKickActivity::class.java, awaitNextActivity(splash)).setup().get()
        // Opens the drawer.
        map.findViewById<View>(R.id.mapMenuCard).performClick()
        // Help lies below the drawer's fold: the user scrolls down to it.
        val menu = map.findViewById<RecyclerView>(R.id.menuRecyclerView)
        awaitUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView creates views only for rows in sight, so without this scroll the help row
        // could not be found as a view.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        clickRow(awaitText(map, context.getString(R.string.nav_menu_help)))
        assertEquals(FaqActivity::class.java.name, awaitNextActivity(map).component?.className)
        // The header is clicked after the help item, so its started intent is the next one that
        // awaitNextActivity takes.
        map.findViewById<View>(R.id.menuHeaderLayout).performClick()
        assertEquals(ProfileActivity::class.java.name, awaitNextActivity(map).component?.className)
    }
}
