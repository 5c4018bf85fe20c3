/*
 * Drives the payment screens under Robolectric against the test backend: the bank cards list,
 * adding a card through the web payment page, wallet top-up and auto-pay, refund, and bonuses.
 * Each test logs in, usually runs the splash screen first, opens the screen and clicks through it.
 * It then polls with awaitUntil until the UI or the server's JSON shows the expected state. The
 * helpers at the end read server state over HTTP (cards, accounts, redirects) so assertions check
 * the backend as well as the views.
 */
package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.utils.adapters.BankCardsAdapter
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
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Bank cards, adding a card, wallet, refund, bonuses. */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest : BackendTest() {

    /**
     * A getter, so every use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun bankCardsListSetsMainAndDeletes() {
        logIn()
        // Added before the screens open, so the list holds the account's existing card at row 0
        // and this one at row 1.
        val added = addCardOnServer()
        // The payments deep link: the start screen stores it and goes on to the map, which opens the payments (the
        // wallet, as the server enables it); its payment card leads to the cards list.
        val map = Robolectric.buildActivity(MainKickActivity::class.java, startFromSplash(Uri.parse("rightcar://bank_cards"))).setup().get()
        // The map activity started the payments intent; awaitNextActivity hands it over so the
        // screen can be built here.
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, awaitNextActivity(map)).setup().get()
        awaitView<View>(activity, R.id.walletPaymentsMaterialCard).performClick()
        val list = awaitView<RecyclerView>(activity, R.id.bankCardsRv)
        awaitUntil { list.childCount == 2 }

        // Row 1 is the card added above; the server must make it main, and the old main card at
        // row 0 must lose its main badge.
        cardMenu(list, 1, BankCardsAdapter.CardActions.SET_MAIN)
        awaitUntil { mainCardId() == added }
        awaitUntil { list.getChildAt(0)?.findViewById<View>(R.id.iv_bank_card_main)?.visibility == View.GONE }

        // Row 0 is now the former main card, so deleting it must leave the new main card in place.
        cardMenu(list, 0, BankCardsAdapter.CardActions.DELETE)
        // The confirmation dialog may not exist or be laid out yet, so the test waits until its
        // positive button is shown before clicking it.
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isShown == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the server and the list must drop to one card, so a view that only hides the row
        // does not pass.
        awaitUntil { cards().size() == 1 && list.childCount == 1 }
        assertEquals(added, mainCardId())
    }

    /** The cards list from the start, then "add a card": the screen and the web view with the payment page loaded. */
    private fun cardAddingPage(): Pair<PaymentsActivity, WebView> {
        logIn()
        startFromSplash()
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, PaymentsActivity.newInstanceForCardsList(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.bankCardsRv)
        // The fresh account's single card must be listed before "add" is pressed, so the later
        // count of 2 reflects only the new card.
        awaitUntil { list.childCount == 1 }
        activity.findViewById<View>(R.id.layoutFull).findViewById<View>(R.id.additionalButton).performClick()
        val web = awaitView<WebView>(activity, R.id.webview)
        // The web view is polled because the page URL arrives from the server asynchronously.
        awaitUntil { shadowOf(web).lastLoadedUrl?.contains("billing/card") == true }
        return activity to web
    }

    @Test
    fun addingACardThroughTheWebViewShowsItInTheList() {
        val (activity, web) = cardAddingPage()
        // The payment page's form submits and is redirected to the callback; the app's client takes that navigation.
        val callback = redirectOf(shadowOf(web).lastLoadedUrl.replace("billing/card?", "billing/card-submit?") + "&pan=5536913800001204&expiry=11%2F29")
        // A true result means the app's client handled the callback URL itself instead of letting
        // the web view load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, callback))
        awaitUntil { activity.findViewById<RecyclerView>(R.id.bankCardsRv)?.childCount == 2 }
        assertEquals(2, cards().size())
    }

    /** A callback that answers with a page, not JSON (the browser's variant), shows the server error and leaves the page. */
    @Test
    fun cardCallbackAnsweredWithAPageShowsTheServerError() {
        val (activity, web) = cardAddingPage()
        // A second payment page is requested with pageContentType=html, so its callback replies
        // with a page rather than JSON.
        val page = json("POST", "api/v1/add-bank-card", "pageContentType=html")["redirectUrl"].asString
        val callback = redirectOf(page.replace("billing/card?", "billing/card-submit?") + "&pan=5536913800001204&expiry=11%2F29")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, callback))
        awaitUntil { views(activity).any { it is TextView && it.text.toString() == "Ошибка сервера. Попробуйте позже." } }
        // The cards list coming back shows that the web view was left after the error.
        awaitUntil { activity.findViewById<RecyclerView>(R.id.bankCardsRv) != null }
    }

    @Test
    fun walletBuysAPacketAndSwitchesAutoPay() {
        logIn()
        startFromSplash()
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, PaymentsActivity.newInstance(app)).setup().get()
        val packets = activity.findViewById<RecyclerView>(R.id.walletPacketsRv)
        // Three packets come from the server; the second one (index 1) is bought.
        awaitUntil { packets.childCount == 3 }
        packets.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.walletBalanceButtonAdd).performClick()
        // The balance starts at 300, so any change means the purchase has reached the server.
        awaitUntil { account()["balance"].asString != "300" }
        // 1000 ₽ + 150 bonus on top of 300, and the open debts (197 + 300) paid from it.
        assertEquals("953", account()["balance"].asString)
        // has_total false means no debt is left after the top-up paid them.
        assertFalse(json("GET", "api/v2/debtor-statistic")["has_total"].asBoolean)

        val switch = activity.findViewById<SwitchCompat>(R.id.walletAutoPaySwitch)
        // Auto-pay starts enabled for this account; one click must turn it off on the server, not
        // only in the switch.
        assertTrue(switch.isChecked)
        switch.performClick()
        awaitUntil { !account()["auto_fill_up"].asJsonObject["value"].asBoolean }
    }

    @Test
    fun refundTakesTheWalletBalanceBack() {
        logIn()
        startFromSplash()
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, PaymentsActivity.newInstance(app)).setup().get()
        val refundCard = activity.findViewById<View>(R.id.walletRefundMaterialCard)
        // The refund card appears only once the account data says a refund is possible, so the
        // test waits for it.
        awaitUntil { refundCard.visibility == View.VISIBLE }
        refundCard.performClick()
        val text = awaitView<TextView>(activity, R.id.refund_info_content_text)
        // The refund text must quote the 300 balance before the action is pressed.
        awaitUntil { text.text.contains("300") }
        activity.findViewById<View>(R.id.refund_button_action).performClick()
        awaitUntil { !account()["can_refund"].asBoolean }
        assertEquals("0", account()["balance"].asString)
        // Back on the wallet, the accounts are loaded again: the new balance, and no second refund offered.
        val accepted = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.getButton(AlertDialog.BUTTON_POSITIVE)?.visibility == View.VISIBLE } }
        // The success dialog is the last shown AlertDialog whose positive button is visible;
        // confirming it returns to the wallet.
        awaitUntil { accepted() != null }
        accepted()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The title is read again on every poll because the wallet may rebuild its views when the
        // accounts reload.
        awaitUntil { activity.findViewById<TextView?>(R.id.walletBalanceTitle)?.text?.startsWith("Баланс: 0 ") == true }
        assertFalse(activity.findViewById<View>(R.id.walletRefundMaterialCard).visibility == View.VISIBLE)
    }

    @Test
    fun bonusesShowBalanceReferralPromoCodeAndHistory() {
        logIn()
        val activity = Robolectric.buildActivity(BonusesActivity::class.java,
            BonusesActivity.newInstance(Robolectric.buildActivity(Activity::class.java).get())).setup().get()
        val balance = activity.findViewById<TextView>(R.id.bonusesValue)
        // A fresh account shows 150 bonuses, a referral code and a referral total of 20.
        awaitUntil { balance.text.contains("150") }
        awaitUntil { activity.findViewById<TextView>(R.id.referralLinksValue).text.toString() == "RC000001" }
        assertEquals("20 бонусов", activity.findViewById<TextView>(R.id.referralLinksStatisticTotalAmountValue).text.toString())

        val input = activity.findViewById<EditText>(R.id.textAreaET)
        val field = activity.findViewById<TextInputLayout>(R.id.inputTextView)
        input.setText("WRONG1")
        activity.findViewById<View>(R.id.sendPromoCodeButton).performClick()
        // An unknown code must set the error on the input layout, not change the balance.
        awaitUntil { field.error?.toString() == "Промокод не найден" }
        input.setText("WELCOME100")
        activity.findViewById<View>(R.id.sendPromoCodeButton).performClick()
        // A valid code adds 100, raising 150 to 250; the server value is then checked exactly.
        awaitUntil { balance.text.contains("250") }
        assertEquals(250.0, json("GET", "api/v3/profile/bonus")["value"].asDouble, 0.0)

        activity.findViewById<View>(R.id.bonusHistoryCard).performClick()
        val history = awaitView<RecyclerView>(activity, R.id.paymentsHistoryList)
        // Four history rows come from the server's bonus history.
        awaitUntil { history.childCount == 4 }
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    private fun cardMenu(list: RecyclerView, position: Int, action: BankCardsAdapter.CardActions) {
        // Opens the row's menu icon, then calls the popup's listener directly with the item whose
        // id is action.menuId, so the action runs without a click on the menu.
        list.getChildAt(position).findViewById<View>(R.id.iv_bank_card_menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action.menuId))
    }

    /**
     * Runs the splash screen with an ACTION_VIEW intent, optionally carrying a deep link, and
     * returns the intent it goes on to start.
     */
    private fun startFromSplash(data: Uri? = null): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, data)).setup().get()
        return awaitNextActivity(splash)
    }

    private fun json(method: String, path: String, form: String? = null) = backendJson(server.baseUrl(), method, path, form)

    private fun http(method: String, path: String, form: String? = null) = backendCall(server.baseUrl(), method, path, form)

    private fun cards() = json("GET", "api/v1/bank-cards").getAsJsonArray("cards")

    /**
     * Throws if no card is flagged main, and takes the first one if several are.
     */
    private fun mainCardId() = cards().map { it.asJsonObject }.first { it["is_main"].asBoolean }["id"].asString

    /** Adds a card through the stand-in's payment page, as a browser would; returns its id. */
    private fun addCardOnServer(pan: String = "4276380012345679"): String {
        // The JSON variant of the payment page, so its redirect URL and the session parameter can
        // be read.
        val url = json("POST", "api/v1/add-bank-card", "pageContentType=json")["redirectUrl"].asString
        val session = Uri.parse(url).getQueryParameter("session")
        // Calls the submit path with the URL-encoded card number and expiry, as the form would;
        // its answer is ignored.
        http("GET", "billing/card-submit?session=$session&pan=${URLEncoder.encode(pan, "UTF-8")}&expiry=12%2F28")
        // Returns the id of the last listed card, which is the new one only if the server appends
        // cards.
        return cards().last().asJsonObject["id"].asString
    }

    /**
     * Only the first account is read; the wallet assertions treat it as the user's account.
     */
    private fun account() = json("GET", "api/v2/accounts").getAsJsonArray("accounts")[0].asJsonObject

    /** Where the stand-in's page redirects to (the phone's web view would navigate there). */
    private fun redirectOf(url: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the redirect answer itself is
        // read; getHeaderField makes the connection.
        c.instanceFollowRedirects = false
        return c.getHeaderField("Location")
    }

}
