/*
 * Extension helpers on Activity and Context for the keyboard, clipboard, sharing, broadcast
 * receivers, map and URL intents, screen transitions, status bar color and screen size, plus a
 * builder for the navigation drawer's menu entries. Most helpers are independent one-shot calls
 * that build an intent or fetch a system service and act on it. The drawer builder turns boolean
 * resources and flags into an ordered list of menu items. All of those items share the activity's
 * doublePressMenu flag, which a main-looper Handler clears after each accepted tap.
 */
package io.dalnorio.rightcar.extensions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuItemData
import io.dalnorio.rightcar.utils.adapters.menu.MenuSimpleItemData
import io.dalnorio.rightcar.utils.adapters.menu.MenuSubscriberItemData

fun Activity.hideKeyBoard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the token of whichever view currently has focus, so it only acts on a keyboard tied to
    // the focused view's window.
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

fun Activity.copyToClipboard(textForCopy: String, toastText: String? = null) {
    val clip = ClipData.newPlainText("Copied Text", textForCopy)
    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clip)

    // The toast appears only for a non-null, non-blank message, so null, "" and "  " all copy
    // silently.
    if(!toastText.isNullOrBlank())
        Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show()
}

fun Activity.shareTextSocial(textForShare: String) {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_TEXT, textForShare)
    sharingIntent.type = "text/plain"
    // The chooser has a null title, so the system picks its default heading and lists every app
    // that accepts text/plain sends.
    startActivity(Intent.createChooser(sharingIntent, null))
}

fun Activity.showKeyboard(view: View) {
    // The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT lets the
    // system decline the request.
    if (view.requestFocus()) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.showKeyboardForced(view: View) {
    // The focus result is ignored here, unlike showKeyboard.
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state rather than only showing, so the outcome depends on
    // whether the keyboard is already up.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()

    val activityRoot = window.decorView

    activityRoot.getWindowVisibleDisplayFrame(r)
    val heightDiff = r.bottom - r.top
    // The visible frame height is compared with the full display height. For example, a 2000px
    // display with a 1200px visible frame gives 800, which counts as open. A frame shortened only
    // by a 60px bar gives 60, which does not. The threshold is raw pixels and is not scaled by
    // density.
    val screenHeight = windowManager.defaultDisplay.height

    val difference = screenHeight - heightDiff

    // the keyboard counts as open when it takes more than 100px of the visible frame
    return difference > 100
}

fun Activity.getRootView(): View {
    // Returns the content container that holds the activity's inflated layout, not the window's
    // decor view.
    return findViewById<View>(android.R.id.content)
}

fun Activity.registerReceiverNew(receiver: BroadcastReceiver, intentFilter: IntentFilter, isExported: Boolean) {
    // On newer platforms an explicit exported or not-exported flag is passed; older ones use the
    // two-argument overload, where isExported has no effect.
    if(BuildConfigUtils.isMoreThanT33()) {
        registerReceiver(receiver, intentFilter, if(isExported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, intentFilter)
    }
}

fun Context.convertDpToPx(dp: Float): Float {
    // Multiplies by the display density. For example, at density 2.0, 16dp becomes 32f px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics)
}

fun Activity.isKeyboardClosed(): Boolean {
    // Simply the negation, so it shares isKeyboardOpen's 100px threshold and its pixel arithmetic.
    return !this.isKeyboardOpen()
}

fun Activity.openGoogleMaps(coords: Pair<String, String>, label: String) {
    val lat = coords.first
    val lon = coords.second
    // The map center is 0,0 and the real position travels in the query with the label in
    // parentheses. For example, ("10.5","20.25") and "A" give geo:0,0?q=10.5,20.25(A). The
    // coordinate strings are inserted unvalidated.
    val mapIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("geo:0,0?q=$lat,$lon($label)")
    )
    // Pinning the package restricts the intent to that one maps app.
    mapIntent.setPackage("com.google.android.apps.maps")

    if (packageManager != null) {
        // If that app is not installed, resolveActivity returns null and the call does nothing,
        // with no message to the user.
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        }
    }
}

fun Activity.openMapsIntent(latitude: Double, lontitude: Double, label: String = "") {

    // Both the center and the query use the same coordinates. For example, 10.5, 20.25 with label
    // "A" gives geo:10.5,20.25?q=10.5,20.25(A). The default empty label leaves "()" in the URI.
    val urlMap = "geo:$latitude,$lontitude?q=$latitude,$lontitude($label)"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlMap))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this,
            resources.getString(R.string.error_map_application_not_found), Toast.LENGTH_SHORT)
            .show()
        CrashlyticsUtils.sendThrowableNonFatal(e)
    }

}

fun Activity.openUrl(urlString: String) {
    // The string is parsed as-is and launched with ACTION_VIEW, and no handler is checked for
    // first.
    this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
}

fun Activity.addAnimationTransition(
    enterAnim: Int,
    exitAnim: Int,
    withCloseCurrentActivity: Boolean = false
) {
    // On API 34+ the transition type follows withCloseCurrentActivity. Older versions use
    // overridePendingTransition, which ignores that flag and only affects the next transition.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            if (withCloseCurrentActivity) {
                Activity.OVERRIDE_TRANSITION_CLOSE
            } else {
                Activity.OVERRIDE_TRANSITION_OPEN
            },
            enterAnim,
            exitAnim
        )
    } else {
        overridePendingTransition(
            enterAnim,
            exitAnim
        )
    }
}

fun Activity.openYandexMaps(coords: Pair<String, String>) {
    val lat = coords.first
    val lon = coords.second
    val mapIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("yandexmaps://maps.yandex.ru/?pt=$lon,$lat&z=12&l=map")
    )

    if (packageManager != null) {
        // Launches only if at least one activity resolves the custom-scheme URI, so nothing
        // happens when the app is missing.
        val activities = packageManager.queryIntentActivities(mapIntent, 0)
        val isIntentSafe = activities.isNotEmpty()
        if (isIntentSafe) {
            startActivity(mapIntent)
        }
    }
}

/**
 * color is a color resource id resolved through ContextCompat, not an ARGB value.
 */
fun Activity.setStatusBarColor(color: Int) = run { window.statusBarColor = ContextCompat.getColor(this, color) }

fun Activity.getScreenHeight(): Int {
    // The newer branch measures the current window bounds, and the older one the default display.
    // The two values can differ when the window does not fill the display.
    return if(BuildConfigUtils.isMoreThanQ29()) {
        val windowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds.height()
    } else {
        windowManager.defaultDisplay.height
    }
}

// Each menu action ignores repeated taps for 2 seconds via doublePressMenu
fun BaseActivity.initDrawerMenu(
    navigationController: BaseNavigationController,
    isPaymentsWalletEnabled: Boolean,
    isSubscriptionsEnabled: Boolean = false,
    isSubscriptionsActive: Boolean = false)
: MutableList<MenuItemData> {
    // The list order equals the order of the if blocks below. If no flag is set, an empty list is
    // returned.
    val menuList = mutableListOf<MenuItemData>()

    // The subscription entry is controlled by the caller's flag, while every later entry depends
    // on a boolean resource and so can vary with resource configuration.
    if (isSubscriptionsEnabled) {
        menuList.add(
            MenuSubscriberItemData(
                label = resources.getString(R.string.nav_menu_subscription),
                listener = {
                    if (!doublePressMenu) {
                        // The flag is set before navigating, so taps arriving while navigation
                        // starts are rejected. Because doublePressMenu belongs to the activity,
                        // one accepted tap blocks every item in this menu, not just this one.
                        doublePressMenu = true
                        navigationController.moveToSubscriptionActivity(this)
                        // The reset is posted to the main looper 2000 ms later. Until it runs,
                        // every listener in this list ignores taps.
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                },
                isSubscribeActive = isSubscriptionsActive
            )
        )
    }

    // Every entry below follows the same pattern: a visibility resource, a string label, and a
    // guarded listener calling one navigationController method with this activity.
    if (resources.getBoolean(R.bool.menu_item_push_notifications_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_push_notifications),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToThePushNotificationsHistoryFragment(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_history_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_history),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToThePaymentsHistoryFragment(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_payments_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(if (isPaymentsWalletEnabled) R.string.nav_menu_payments_wallet else R.string.nav_menu_payments_bank_cards),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToPaymentsMainScreen(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_bonuses_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_bonuses),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToBonusesActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_how_to_use_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_how_to_use),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheHowToUseActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_help_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_help),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheFaqActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_taxometer_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_taxometer),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTaxometerActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_fines_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_fines),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToFinesActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_localization_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_localization),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToLocalizationActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    if (resources.getBoolean(R.bool.menu_item_about_service_is_visible)) {
        menuList.add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_about),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheAboutUsActivity(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 2000)
                    }
                }
            )
        )
    }

    // The caller receives a mutable list and can add or remove entries after these defaults.
    return menuList
}
