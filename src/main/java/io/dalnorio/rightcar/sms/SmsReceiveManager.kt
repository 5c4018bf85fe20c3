package io.dalnorio.rightcar.sms

import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.dalnorio.rightcar.extensions.registerReceiverNew
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

/**
 * The receiver is registered in init, so construction alone starts listening. Call
 * unRegisterSmsReceiver when done so the receiver drops the listener.
 */
class SmsReceiveManager(
    private val activity: AppCompatActivity,
    private val smsReceiveListener: SmsReceiveListener
) {

    private var smsBroadcastReceiver: GoogleSmsBroadcastReceiver = GoogleSmsBroadcastReceiver()

    init {
        registerSmsReceiver()
    }

    /* Инициализация получения автоматического ввода СМС. Запускает API СМС получения.
    */

    fun initAutomaticSmsReceiver() {
        //Initialise SMS Retriever Client
        val client = SmsRetriever.getClient(activity)

        // The result arrives as an SMS_RETRIEVED_ACTION broadcast to the receiver registered in
        // init. A timeout is passed on through listener.timeOut().
        val task = client.startSmsRetriever()

        //Add Listeners for success/failure cases
        task.addOnSuccessListener {
            /* Successfully started retriever, expect broadcast intent.
            The receiver is already registered in registerSmsReceiver()*/
        }

        task.addOnFailureListener {
            /* Failed to start retriever, inspect Exception for more details*/
            CrashlyticsUtils.sendThrowableNonFatal(it)
        }
    }

    //Register smsBroadcastReceiver closely to the creation of Activity
    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        activity.registerReceiverNew(smsBroadcastReceiver, intentFilter, true)

        smsBroadcastReceiver.initSmsReceiveListener(smsReceiveListener)
    }

    fun unRegisterSmsReceiver() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example on a second call. In that case releaseSmsReceiveListener is skipped.
        try {
            activity.unregisterReceiver(smsBroadcastReceiver)
            smsBroadcastReceiver.releaseSmsReceiveListener()
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

}
