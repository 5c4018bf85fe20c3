/*
 * Turns failed network results into error UI, choosing between bottom dialogs, material dialogs
 * and snack bars from the content of the result and the concrete activity showing it. Both public
 * entry points check the result in a fixed order. Structured reasons come first, then a plain
 * message, then a network failure, then text derived from the exception, and finally a non-fatal
 * crash report when nothing displayable remains. Each private open method then branches on the
 * activity type, because the bottom dialogs are reached through each activity's own navigation
 * controller. Activities not listed fall back to generic dialogs or a snack bar, and the object
 * holds no mutable state, only the fixed list of reason codes.
 */
package io.dalnorio.rightcar.utils.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

/**
 * Helper class to handle most popular error cases with bottom dialogs ui and snack bars
 */
object BottomDialogsHelper {

    /**
     * Reason codes that have a dedicated bottom dialog on the main screens. The same list drives
     * both isReasonsContainsSupportedItems and the selection in handleFullSupportedReasonCodes, so
     * a code added here also needs a branch in that when block; without one, a matching first item
     * opens no dialog at all.
     */
    private val supportedReasonCodes = listOf(
        "error_client_card",
        "error_client_activation",
        "account_not_enough",
        "error_account_auto_fill_up",
        "error_require_3ds")

    /**
     * Checks if any supported for fast handling error found in [reasons]
     */
    fun isReasonsContainsSupportedItems(reasons: Reasons?): Boolean {
        // A null reasons object or a null items list skips the loop and yields false. The loop
        // returns at the first item whose code is in the list, so one match among many items is
        // enough.
        reasons?.items?.forEach {
            if (supportedReasonCodes.contains(it.code)) return true
        }
        return false
    }


    /**
     * JvmOverloads lets Java callers omit the three trailing listeners, which default to null.
     * Both overloads take a nullable result, so a bare null argument from Kotlin needs a typed
     * cast to pick one.
     */
    @JvmOverloads
    fun showErrorCauseDialogSnackBar(
        result: NetworkResult<*>?,
        view: View,
        activity: Activity?,
        onClickListener: View.OnClickListener? = null,
        onClickListenerUpdate: View.OnClickListener? = null,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        // With no activity or no result nothing is shown or logged. The activity is needed both to
        // pick the dialog and to resolve strings.
        activity?.let {
            result?.let {
                // Logs the exception for every non-null result, including ones that end in reason
                // dialogs; the NetworkResultNew overload below does not log.
                Timber.e(result.exception)
                // The branches are exclusive and ordered, so server reasons win over a result
                // message when both are present. If reasons exist but their items are null,
                // openBottomDialogForReasons returns without UI and no later branch is tried.
                if (result.reasons != null) {
                    openBottomDialogForReasons(
                        result.reasons,
                        activity,
                        onClickListener,
                        onDialogDismissListener
                    )
                } else if (result.resultMessage != null) {
                    // An empty but non-null message still takes this branch and then shows
                    // nothing, because openBottomDialogForReasonMessage ignores empty text.
                    openBottomDialogForReasonMessage(
                        result.resultMessage,
                        activity,
                        onDialogDismissListener
                    )
                } else if (result.isNetworkException) {
                    // onClickListenerUpdate becomes the retry action of the internet dialog or the
                    // snack bar, while onClickListener is only used for reason dialogs.
                    openBottomDialogForNetworkError(
                        result.exceptionToMessage(activity),
                        activity,
                        onClickListenerUpdate,
                        view,
                        onDialogDismissListener
                    )
                } else {
                    // This is the last chance for readable text: a blank message from
                    // exceptionToMessage means no UI at all, only a crash report naming the
                    // exception.
                    val errorText = result.exceptionToMessage(activity)
                    if (errorText.isNotBlank()) {
                        openBottomDialogForReasonMessage(
                            errorText,
                            activity,
                            onDialogDismissListener
                        )
                    } else {
                        // last option: unknown local error
                        CrashlyticsUtils.sendThrowableNonFatal(Throwable("unhandled error case" + result.exception))
                    }
                }
            }
        }
    }

    /**
     * Same dispatch for the newer result type, where everything comes from result.failure. A null
     * failure fails the first three checks and ends in the crash report path, since the error text
     * is then null too.
     */
    @JvmOverloads
    fun showErrorCauseDialogSnackBar(
        result: NetworkResultNew<*>?,
        view: View,
        activity: Activity?,
        onClickListener: View.OnClickListener? = null,
        onClickListenerUpdate: View.OnClickListener? = null,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        activity?.let {
            result?.let {
                // Reasons are checked before the message text, so a failure carrying both opens
                // the reason dialog.
                if (result.failure?.reasons != null) {
                    openBottomDialogForReasons(
                        result.failure?.reasons,
                        activity,
                        onClickListener,
                        onDialogDismissListener
                    )
                } else if (result.failure?.errorMessageText?.isNotBlank() == true) {
                    // The non-null assertion relies on the condition above, which can only be true
                    // when failure is non-null.
                    openBottomDialogForReasonMessage(
                        result.failure!!.errorMessageText,
                        activity,
                        onDialogDismissListener
                    )
                } else if (result.failure?.isNetworkError == true) {
                    // Unlike the older overload, the text comes from a fixed string resource
                    // rather than the exception. It only appears in the snack bar fallback,
                    // because the bottom dialogs take no text.
                    openBottomDialogForNetworkError(
                        activity.getString(R.string.error_internet_connection),
                        activity,
                        onClickListenerUpdate,
                        view,
                        onDialogDismissListener
                    )
                } else {
                    // Both safe calls collapse to null when failure or its exception message is
                    // missing, and isNullOrBlank treats that like empty text.
                    val errorText = result.failure?.getExceptionMessage(activity)?.message
                    if (!errorText.isNullOrBlank()) {
                        openBottomDialogForReasonMessage(
                            errorText,
                            activity,
                            onDialogDismissListener
                        )
                    } else {
                        // last option: unknown local error
                        CrashlyticsUtils.sendThrowableNonFatal(
                            Throwable("unhandled error case" + result.failure?.throwable)
                        )
                    }
                }
            }
        }
    }

    /**
     * Routes structured reasons by activity type. The branches repeat because navigationController
     * is reached only after a smart cast to each concrete activity class.
     */
    private fun openBottomDialogForReasons(
        reasons: Reasons?,
        activity: Activity,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener?
    ) {
        // Returns with no UI when items is null. An empty but non-null list still goes on to the
        // type-specific handling below.
        if (reasons?.items == null) return
        // The three main screens get the full code-by-code handling, with a dedicated dialog for
        // each supported code.
        if (activity is MainKickActivity) {
            handleFullSupportedReasonCodes(activity,
                reasons,
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is MainCarSharingActivity) {
            handleFullSupportedReasonCodes(activity,
                reasons,
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is MainBookingActivity) {
            handleFullSupportedReasonCodes(activity,
                reasons,
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is PaymentsActivity) {
            // Payments only special-cases the missing bank card. Any list with at least one such
            // item opens that dialog regardless of other items, and every other list gets the
            // generic reasons dialog.
            val cardRequestLinks = reasons.items?.filter { it.code == "error_client_card" }
            if (!cardRequestLinks.isNullOrEmpty()) {
                activity.navigationController.openErrorBottomDialogBankCardNotFound()
            } else {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }
        } else if (activity is InvoicesActivity) {
            // Invoices only special-cases the auto fill-up code, with the same any-match rule as
            // the payments branch.
            val links = reasons.items?.filter { it.code == "error_account_auto_fill_up" }
            if (!links.isNullOrEmpty()) {
                activity.navigationController.openErrorBottomDialogWalletAutoFillUp()
            } else {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }
        } else if (activity is SplashScreenActivity) {
            // These screens have no special codes and always show the generic reasons dialog with
            // the dismiss listener.
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is BonusesActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is ProfileActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is FinesActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is SubscriptionActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is AboutUsActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is FaqActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is RegistrationActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is RentStartActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is CameraDaggerActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is LoginActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else if (activity is TariffsActivity) {
            activity.navigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        } else {
            // Activities without a handled navigation controller get a plain list dialog of reason
            // names instead of a bottom dialog, and none of the listeners are used.
            buildErrorDialogWithReasons(
                activity,
                reasons
            )
        }
    }

    /**
     * Shows a single text. A null or empty message shows nothing; the calls that derive text from
     * exceptions already filter blank strings before getting here.
     */
    private fun openBottomDialogForReasonMessage(
        resultMessage: String?,
        activity: Activity,
        onDialogDismissListener: View.OnClickListener?
    ) {
        if (!resultMessage.isNullOrEmpty()) {
            // Every listed screen opens the same undefined-reason bottom dialog. This list matches
            // the chains in openBottomDialogForReasons and openBottomDialogForNetworkError, so a
            // new screen has to be added to all three to get bottom dialogs instead of the
            // fallbacks.
            if (activity is MainKickActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is MainCarSharingActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is MainBookingActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is SplashScreenActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is ProfileActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is PaymentsActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is BonusesActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is InvoicesActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is FinesActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is SubscriptionActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is AboutUsActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is FaqActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is RegistrationActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is RentStartActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is CameraDaggerActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is LoginActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else if (activity is TariffsActivity) {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener
                )
            } else {
                // The fallback alert carries the error title and a single OK button, and the
                // dismiss listener is not attached.
                buildErrorDialogWithReason(
                    activity,
                    resultMessage
                )
            }
        }
    }

    /**
     * resultMessage is only shown in the snack bar fallback; the internet-connection bottom
     * dialogs take just the retry and dismiss listeners.
     */
    private fun openBottomDialogForNetworkError(
        resultMessage: String,
        activity: Activity,
        onClickListener: View.OnClickListener?,
        view: View,
        onDialogDismissListener: View.OnClickListener?
    ) {
        // onClickListener here is the caller's update listener, used as the retry action.
        if (activity is MainKickActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is MainCarSharingActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is MainBookingActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is SplashScreenActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is PaymentsActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is BonusesActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is ProfileActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is InvoicesActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is FinesActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is SubscriptionActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is AboutUsActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is FaqActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is RegistrationActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is RentStartActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is CameraDaggerActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is LoginActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else if (activity is TariffsActivity) {
            activity.navigationController.openErrorBottomDialogInternetConnection(
                onClickListener,
                onDialogDismissListener
            )
        } else {
            // Indefinite length keeps the snack bar up until its update action or another
            // dismissal. The action text is read through the view's context rather than the
            // activity.
            SnackBarUtils.showSnackBar(
                view,
                resultMessage,
                length = Snackbar.LENGTH_INDEFINITE,
                listener = onClickListener,
                actionText = view.context.resources.getString(R.string.action_update)
            )
        }
    }

    /**
     * Only items returned by getReasonItemsWithStatus0 are considered, in their original order.
     * For example, items named "Card expired", "" and null give a one-entry list containing only
     * "Card expired".
     */
    private fun buildErrorDialogWithReasons(
        activity: Context,
        reasons: Reasons
    ) {
        val itemsList = java.util.ArrayList<String>()
        reasons.getReasonItemsWithStatus0()?.forEach { item ->
            item.name?.let {
                if (it.isNotEmpty()) itemsList.add(it)
            }
        }
        // When no item has a usable name, the user sees nothing and the whole reasons object is
        // sent as a non-fatal report instead.
        if (itemsList.isEmpty()) {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("itemsList.isNullOrEmpty() $reasons"))
        } else {
            MaterialDialogsHelper.createAndShowItemsListDialog(
                activity,
                activity.resources.getString(R.string.error_title),
                itemsList.toTypedArray()
            )
        }
    }

    /**
     * A plain modal alert with the error title, the given text and an OK button. It is used when
     * the activity has no bottom dialog support.
     */
    private fun buildErrorDialogWithReason(
        activity: Context,
        reason: String
    ) {
        MaterialDialogsHelper.createAndShowAlertDialog(
            activity,
            activity.resources.getString(R.string.error_title),
            reason,
            activity.resources.getString(R.string.action_ok)
        )
    }


    /**
     * Opens the dialog for the first supported reason code, otherwise the undefined reasons dialog
     */
    private fun handleFullSupportedReasonCodes(
        activity: BaseActivity,
        reasons: Reasons,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener?
    ) {
        // Resolves the shared controller type from whichever of the three main activities this is.
        // For any other BaseActivity the chain evaluates to null.
        val baseNavigationController =
            if (activity is MainCarSharingActivity) activity.navigationController as BaseNavigationController else null
                ?: if (activity is MainKickActivity) activity.navigationController as BaseNavigationController else null
                ?: if (activity is MainBookingActivity) activity.navigationController as BaseNavigationController else null

        // Without a controller, this falls back to the plain list dialog and skips the code
        // handling and both listeners.
        if (baseNavigationController == null) {
            buildErrorDialogWithReasons(
                activity,
                reasons
            )
            return
        }

        // The filter keeps the server's order, so the chosen code depends on its position in the
        // reasons list, not on the order of supportedReasonCodes. For example, items
        // [account_not_enough, error_client_card] open the wallet dialog, not the bank card one.
        val supportedItems = reasons.items?.filter { reasonItem ->
            supportedReasonCodes.contains(reasonItem.code)
        }

        if (!supportedItems.isNullOrEmpty()) {
            // Codes that passed the filter are non-null because the supported list holds only
            // strings; let just unwraps the nullable type.
            supportedItems.first().code?.let { code ->
                when (code) {
                    "error_client_activation" -> {
                        // Only the registration dialog receives onClickListener; the other codes
                        // ignore it.
                        baseNavigationController.openErrorBottomDialogRegistration(
                            onClickListener,
                            onDialogDismissListener
                        )
                    }
                    "error_client_card" -> {
                        baseNavigationController.openErrorBottomDialogBankCardNotFound()
                    }
                    "account_not_enough" -> {
                        baseNavigationController.openErrorBottomDialogWalletAccountNotEnough()
                    }
                    "error_account_auto_fill_up" -> {
                        baseNavigationController.openErrorBottomDialogWalletAutoFillUp()
                    }
                    "error_require_3ds" -> {
                        // The 3DS requirement has no dialog of its own and shows the generic
                        // dialog with all reasons, not just this item.
                        baseNavigationController.openErrorBottomDialogUndefinedReasons(
                            reasons,
                            onDialogDismissListener
                        )
                    }
                }
            }
        } else {
            // Reached when no item carries a supported code, including an empty items list.
            baseNavigationController.openErrorBottomDialogUndefinedReasons(
                reasons,
                onDialogDismissListener
            )
        }

    }

    /**
     * Opens the geofence info window only on the three main screens. Any other activity gets no UI
     * and no report.
     */
    fun showGeofenceInfoWindow(
        activity: Activity,
        title: String,
        content: String
    ) {
        val baseNavigationController =
            if (activity is MainCarSharingActivity) activity.navigationController as BaseNavigationController else null
                ?: if (activity is MainKickActivity) activity.navigationController as BaseNavigationController else null
                ?: if (activity is MainBookingActivity) activity.navigationController as BaseNavigationController else null
        if (baseNavigationController != null) {
            baseNavigationController.openBottomWindowInfo(title, content)
        }
    }
}
