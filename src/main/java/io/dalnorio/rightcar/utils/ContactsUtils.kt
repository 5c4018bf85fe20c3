/*
 * Launches external apps for contact actions (dialer, mail chooser, store page, social links) and
 * the in-app PDF reader, and also finds a main office's center coordinates. Each launcher returns
 * early on a null context or a null or empty argument, then builds an implicit Intent and starts
 * it, reporting failures to CrashlyticsUtils instead of throwing. All social links go through
 * openSocialAppLinks, whose Telegram variant falls back to openGooglePlay when no app can handle
 * the link. Email failures also show an error snackbar through BottomDialogsHelper, which is why
 * openEmailApp needs both a View and an Activity.
 */
package io.dalnorio.rightcar.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.getFullDocumentPath
import io.dalnorio.rightcar.domain.models.contacts.OfficesMap
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import java.net.MalformedURLException
import timber.log.Timber

object ContactsUtils {

    /**
     * The six social openers below are identical aliases of openSocialAppLinks with isItTelegram
     * left false, so a missing app is only reported.
     */
    fun openInstagram(context: Context?, link: String?) = openSocialAppLinks(context, link)

    fun openFacebook(context: Context?, link: String?) = openSocialAppLinks(context, link)

    fun openVk(context: Context?, link: String?) = openSocialAppLinks(context, link)

    fun openYoutube(context: Context?, link: String?) = openSocialAppLinks(context, link)

    fun openTwitter(context: Context?, link: String?) = openSocialAppLinks(context, link)

    fun openWhatsApp(context: Context?, link: String?) = openSocialAppLinks(context, link)

    /**
     * This is the only entry that passes true, which turns on the store fallback.
     */
    fun openSupportTelegram(context: Context?, link: String?) =
        openSocialAppLinks(context, link, true)

    fun openPhoneApp(context: Context?, phoneNumber: String?) {
        if (context == null) return
        phoneNumber?.let {
            // return@let leaves only the lambda, but nothing follows the let block, so the method
            // ends anyway.
            if (it.isEmpty()) {
                return@let
            } else {
                try {
                    // ACTION_DIAL only pre-fills the number in the dialer and places no call; for
                    // example, "123" becomes the URI tel:123.
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$it")
                    }.also(context::startActivity)
                } catch (e: Exception) {
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                }
            }
        }
    }


    fun openEmailApp(view: View?, emailAddress: String?, activity: Activity?) {
        if (view == null || activity == null) return
        emailAddress?.let {
            if (it.isEmpty()) {
                return@let
            } else {
                val context = view.context
                Intent(Intent.ACTION_SENDTO).apply {
                    // The URI is the contacts_mail_link_pattern resource formatted with the
                    // address.
                    data = Uri.parse(context.getString(R.string.contacts_mail_link_pattern, it))
                }.also {
                    try {
                        // The chooser lets the user pick among mail apps; any Throwable from
                        // starting it is caught below.
                        context.startActivity(
                            Intent.createChooser(
                                it,
                                context.getString(R.string.contacts_select_mail)
                            )
                        )
                    } catch (e: Throwable) {
                        CrashlyticsUtils.sendThrowableNonFatal(e)
                        // The message is wrapped in an InnerAppException inside a NetworkResult
                        // because the snackbar helper takes a NetworkResult.
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            NetworkResult<Any>(
                                InnerAppException(
                                    context.getString(
                                        R.string.application_not_found
                                    )
                                )
                            ), view, activity
                        )
                    }
                }
            }
        }
    }

    /** Opens the store page of the app, falling back to the alternative link when the store app is missing. */
    fun openGooglePlay(context: Context?, appPackageName: String?) {
        if (context == null) return
        appPackageName?.let {
            if (it.isEmpty()) {
                return@let
            } else {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.update_app_link_pattern, it))
                        )
                    )
                } catch (gpNotInstalledException: ActivityNotFoundException) {
                    // Reached when the first store URI has no handler; it retries with the
                    // update_app_link_pattern_another resource and the same package name.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                context.getString(
                                    R.string.update_app_link_pattern_another,
                                    it
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the center of a main-office entry that has a shape as a latitude/longitude pair. It
     * returns null when the list is null or empty, when no such office exists, or when its center
     * is null.
     */
    fun getAddressPairFromOffices(officesMap: List<OfficesMap>?): Pair<Double, Double>? {
        var cityLatitude: Double? = null
        var cityLongitude: Double? = null
        if (officesMap.isNullOrEmpty().not()) {
            // forEach does not stop at the first match, so with several main offices the last
            // non-null center wins; a later null center keeps the earlier values.
            officesMap?.forEach { office ->
                if (office.isMainOffice() && office.shape != null) {
                    office.getCenterCoordsOfMainOffice()?.apply {
                        cityLatitude = first
                        cityLongitude = second
                    }
                }
            }
        }
        // Copying the captured vars into vals lets the compiler smart-cast them after the null
        // check, which it cannot do for vars captured by a lambda.
        val latitude = cityLatitude
        val longitude = cityLongitude
        return if (latitude != null && longitude != null) {
            latitude to longitude
        } else {
            null
        }
    }

    /**
     * Views any link with ACTION_VIEW; isItTelegram only changes how an ActivityNotFoundException
     * is handled.
     */
    fun openSocialAppLinks(
        context: Context?,
        link: String?,
        isItTelegram: Boolean = false
    ) {
        if (context == null) return
        link?.let {
            if (it.isEmpty()) {
                return@let
            }
            try {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                    // NEW_TASK lets the start work when the context is not an Activity, such as an
                    // application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            } catch (e: Exception) {
                if (e is ActivityNotFoundException) {
                    // Telegram is not installed: offer it in the store instead
                    if (isItTelegram) {
                        openGooglePlay(
                            context,
                            "org.telegram.messenger"
                        )
                    } else {
                        CrashlyticsUtils.sendThrowableNonFatal(e)
                    }
                } else {
                    // Every exception other than a missing handler is reported, whatever the flag.
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                }
            }
        }
    }


    /**
     * Resolves the stored file name to a full path, passes that path and the title to the reader's
     * intent factory, and also sets the path as the intent's data URI.
     */
    fun openInnerDocument(context: Context?, file: File) {
        if (context == null) return

        val fileName = file.titleValue
        try {
            getFullDocumentPath(context, file.filenameValue).apply path@{
                ReaderActivity
                    .getReaderActivityIntentPdfWebView(context, this, fileName)
                    .apply {
                        // this@path is the path string, not the intent.
                        data = Uri.parse(this@path)
                    }.also { context.startActivity(it) }
            }
        } catch (e: MalformedURLException) {
            // Only a MalformedURLException is caught; it is logged and reported, and the document
            // is not opened.
            Timber.e(e)
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }


    }
}
