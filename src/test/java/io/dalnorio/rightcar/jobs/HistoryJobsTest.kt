/*
 * Robolectric tests that open the rental, fine and push-notification history screens after logIn,
 * click rows by their text, and check the outcome either on screen or through the backend's
 * debtor-statistic JSON. Lists are read through rows(), which sees only the RecyclerView children
 * laid out at that moment, so each step waits with awaitUntil before it searches. One test checks
 * TimeExtensions' duration text directly and opens no screen.
 */
package io.dalnorio.rightcar.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.TimeExtensions
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rental history with its invoices, fines, push-notification history. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun rentalHistoryOpensARentalsInvoiceAndPaysTheDebt() {
        logIn()
        val activity = Robolectric.buildActivity(InvoicesActivity::class.java, InvoicesActivity.newInstance(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.paymentsHistoryList)
        // At least three item rows must be laid out before the row whose cost contains 197 is
        // looked up among them.
        awaitUntil { rows(list).size >= 3 }
        // The safe calls let rows that have no costValue view compare as false instead of failing,
        // because rows() also keeps rows that hold only a messageText.
        rows(list).first { it.findViewById<TextView>(R.id.costValue)?.text?.contains("197") == true }.performClick()
        val invoices = awaitView<View>(activity, R.id.rentalInvoicesBlock)
        awaitUntil { invoices.isShown }
        invoices.performClick()
        val invoiceList = awaitView<RecyclerView>(activity, R.id.invoicesRV)
        awaitUntil { invoiceList.childCount > 0 }
        invoiceList.getChildAt(0).performClick()
        val pay = awaitView<View>(activity, R.id.debtorKiller)
        awaitUntil { pay.isShown }
        pay.performClick()
        // Payment is judged by the backend, not the screen: debtor-statistic must report
        // has_rentals as false.
        awaitUntil { !json("GET", "api/v2/debtor-statistic")["has_rentals"].asBoolean }
    }

    /** A rental of 1 day 23 h 40 min reads as 2 days 0 hours, not 1 day 24 hours. */
    @Test
    fun rentalDurationCarriesRoundedHoursIntoTheNextDay() {
        // The input is 2 × 86400 − 20 × 60 = 171600 seconds, passed as a string. The expected text
        // comes from the same string resource, so only the arguments "2" and "0" are under test.
        assertEquals(app.getString(R.string.rental_info_duration_days_with_hours, "2", "0"),
            TimeExtensions.getDurationOfRentalFromSeconds(app, (2 * 86400 - 20 * 60).toString()))
    }

    @Test
    fun finesListOpensAFineAndPaysIt() {
        logIn()
        val activity = Robolectric.buildActivity(FinesActivity::class.java, FinesActivity.newInstance(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.paymentsHistoryList)
        awaitUntil { rows(list).size == 2 }
        rows(list).first { it.findViewById<TextView>(R.id.costValue).text.contains("300") }.performClick()
        val pay = awaitView<View>(activity, R.id.debtorKiller)
        awaitUntil { pay.isShown }
        pay.performClick()
        awaitUntil { !json("GET", "api/v2/debtor-statistic")["has_penalties"].asBoolean }
    }

    @Test
    fun pushHistoryFiltersByTabAndReopensABanner() {
        logIn()
        val activity = Robolectric.buildActivity(PushNotificationsActivity::class.java, PushNotificationsActivity.newInstance(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.paymentsHistoryList)
        val tabs = activity.findViewById<RecyclerView>(R.id.loadTypeRV)
        // Both lists must be filled: three messages and three tabs, so tab positions 0 and 2 exist
        // before tab() scrolls to them.
        awaitUntil { messages(list).size == 3 && tabs.adapter?.itemCount == 3 }
        tab(tabs, 2).performClick()
        // Tab 2 narrows the list to the single trip-finished message. Tab 0 then brings all three
        // back, which shows that the filter is also undone.
        awaitUntil { messages(list) == listOf("Ваша поездка завершена. Спасибо!") }
        tab(tabs, 0).performClick()
        awaitUntil { messages(list).size == 3 }
        rows(list).first { it.findViewById<TextView>(R.id.messageText).text == "Новые самокаты в центре" }.performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
    }

    /** A tab of the horizontal tab row, scrolled into view as the user would. */
    private fun tab(tabs: RecyclerView, position: Int): View {
        // Scrolling makes the RecyclerView lay out that position. findViewByPosition returns null
        // until it does, so the wait comes before the non-null assertions.
        tabs.scrollToPosition(position)
        awaitUntil { tabs.layoutManager!!.findViewByPosition(position) != null }
        return tabs.layoutManager!!.findViewByPosition(position)!!
    }

    private fun json(method: String, path: String) = backendJson(server.baseUrl(), method, path)

    /** The list's item rows (separators and load-state rows left out). */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.costValue) != null || it.findViewById<View>(R.id.messageText) != null }

    /**
     * Returns each row's messageText as a String, so the result compares with listOf(...) by
     * equality. Every row passed in must have that view.
     */
    private fun messages(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.messageText).text.toString() }
}
